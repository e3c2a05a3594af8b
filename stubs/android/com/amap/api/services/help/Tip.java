// Stand-in for the AMap search SDK (com.amap.api.services; a network service of AMap that needs a key): an input tip
// (the app only names the type).
package com.amap.api.services.help;

public class Tip {
}
