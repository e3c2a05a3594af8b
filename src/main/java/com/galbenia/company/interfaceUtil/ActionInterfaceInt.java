/*
 * Single-method callback that passes an int position to whoever implements it.
 */
package com.galbenia.company.interfaceUtil;

public interface ActionInterfaceInt {

    public void action(int position);
}
