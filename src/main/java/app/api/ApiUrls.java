/*
 * Holds shared request settings: a header key value, a storage folder path, and a set of encoded
 * request-path strings that the request classes pass to their BaseApi constructors. decodeValue
 * turns such a string back into text by Base64-decoding it, dropping the first five characters,
 * and decoding the rest again, falling back to its input on any error. All fields are public,
 * static and non-final, so any caller can reassign them at run time.
 */
package app.api;

import android.os.Environment;
import android.util.Base64;

public class ApiUrls {

    /**
     * Sent unchanged as the "miyao" header by FileIconApi; a reassignment here changes every later
     * icon request.
     */
    public static String secretKey = "YOUR_SECRET_KEY";//秘钥和地址
    /**
     * Evaluated once when the class is first loaded, so it reflects the external storage path at
     * that moment.
     */
    public static final String mapDirectory = Environment.getExternalStorageDirectory().getPath()+ "/BlueMap";

    /**
     * Each of these values is handed as-is to a BaseApi constructor by a request class: endpointQ
     * by ItemDetailListApi, pageListEndpoint by ItemListApi and userInfoEndpoint by
     * UserIndustryApi.
     */
    public static String endpointC = "VlhObGNWWE5sY2w5TlpYTnpZV2RsWDB4cGMzUQo";
    public static String endpointD = "UjJWMFhSMlYwWDBsdVpIVnpkSEo1UkdWMFlXbHNYMU5vZFc5TmFXNW4K";
    public static String endpointE = "VlhObGNWWE5sY2w5TlpYTnpZV2RsWDFObGRFRnNiRkpsWVdRCg";
    public static String endpointF = "UW1sdVpRbWx1WkZSdmEyVnVRVzVrUTJsMGVRCg";
    public static String userInfoEndpoint = "VlhObGNWWE5sY2w5TlpYTnpZV2RsWDBOdmRXNTAK";
    public static String endpointH = "UjJWMFhSMlYwWDBsdVpIVnpkSEo1UkdWMFlXbHNYMVl5Cg";
    public static String endpointI = "V2xoZlNXbGhmU1c1a2RYTjBjbmxTWldOdmNtUnpYMHhwYzNRCg";
    public static String endpointJ = "V2xoZlNXbGhmU1c1a2RYTjBjbmxTWldOdmNtUnpYMU5oZG1WVGFXNW5iR1ZHWldWa1FtRmphdwo";
    public static String endpointK = "V2xoZlNXbGhmU1c1a2RYTjBjbmxTWldOdmNtUnpYMU5sYm1SR1pXVmtRbUZqYTNNCg";
    public static String endpointL = "V2xoZlNXbGhmU1c1a2RYTjBjbmxTWldOdmNtUnpYMFpwYm1Gc1ZYQnNiMkZrUm1sc1pRCg";
    public static String endpointM = "UjJWMFNSMlYwU1c1a2RYTjBjbmxmVG1WM2N3Cg";
    public static String endpointN = "UjJWMFNSMlYwU1c1a2RYTjBjbmxmV21odmJtZExiMjVuCg";
    public static String endpointO = "UjJWMFNSMlYwU1c1a2RYTjBjbmxmUVc1UmRXRnVTbWxoUjNWaGJnCg";
    public static String endpointP = "UjJWMFNSMlYwU1c1a2RYTjBjbmxmU21saGJrTm9ZUQo";
    public static String endpointQ = "UjJWMFNSMlYwU1c1a2RYTjBjbmxmV0dsaGJsUnBibWREYUdGdQo";
    public static String pageListEndpoint = "UjJWMFNSMlYwU1c1a2RYTjBjbmxmVTJocFIzVQo";
    public static String pageIdEndpoint = "UjJWMFhSMlYwWDBsdVpIVnpkSEo1VEdsemRGOVdNZwo";
    public static String endpointS = "UjJWMFhSMlYwWDBsdVpIVnpkSEo1VEdsemRGOVdNdwo";

    public static String endpointT = "V2xoZlFXbGhmUTJocFdIVlFhVXgxWDBOaGJHTjFiR0YwWlVOaGNtSnZiZwo";
    public static String endpointU = "V2xoZlVXbGhmVVhWbGMzUnBiMjVmVEdsemRBCg";
    public static String endpointV = "V2xoZlVXbGhmVVhWbGMzUnBiMjVmVTNWaWJXbDAK";
    public static String endpointW = "V2xoZlVXbGhmVVhWbGMzUnBiMjVmVkdsaGJreHBjM1EK";
    public static String endpointX = "YVc1a2RhVzVrZFhOMGNubGtaWFJoYVd4ZlkyOXNiM0pvYVhOMGIzSjUK";
    public static String endpointY = "YVc1a2RhVzVrZFhOMGNubGtaWFJoYVd4ZlkyOXNiM0pxYVhwb2FRCg";

    public static String endpointZ = "UjJWMFNSMlYwU1c1a2RYTjBjbmxmV21ocFJtRmZWakUK";

    public static String endpointUpperA ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmV0dsaGJsUnBibWREYUdGdVNIVnZUV2xoYmcK";

    public static String endpointUpperB ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmV21obGJtZE5hV0Z1VVdsdVowUmhiZwo";
    public static String endpointUpperC ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmV21obGJtZEdkVXBwV0dsaGIwWmxia3BwCg";
    public static String endpointUpperD ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmVVdsdVowcHBaVk5vWlc1blEyaGhiZwo";
    public static String endpointUpperE ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmVEhaVFpWcG9hVnBoYncK";
    public static String endpointUpperF ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmVkhWR1lVaDFZVzVLYVc1blJtVnVaMWhwWVc0Cg";
    public static String endpointUpperG ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmU21saGJrUjFXR2x1WjBwcFlXNURaUQo";
    public static String endpointUpperH ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmUVc1UmRXRnVVMmhsYm1kRGFHRnVRbWxoYjFwb2RXNAo";
    public static String endpointUpperJ ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmVUdGcFJtRnVaMU5vZFVwMQo";
    public static String endpointUpperK ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmU0hWaGJsQnBibWMK";
    public static String endpointUpperL ="UjJWMFNSMlYwU1c1a2RYTjBjbmxmVVdsWlpVNXBZVzVDWVc4Cg";
    public static String endpointUpperM ="YVc1a2RhVzVrZFhOMGNubGtaWFJoYVd4ZlkyOXNiM0pqYUdGdVoyVQo";
    public static String endpointUpperN ="YVc1a2RhVzVrZFhOMGNubGtaWFJoYVd4ZmNtbHphMk5vWVc1blpRCg";
    public static String endpointUpperO ="YVc1a2RhVzVrZFhOMGNubGtaWFJoYVd4ZmFIVmhibXBwYm1kNGFXNTViMjVuWDNCcGJtZG5kV3Ro";


    // Decodes twice, dropping a 5-character prefix after the first pass; returns the input if decoding fails
    public static String decodeValue(String oldData){
        // Seeding the result with the input means every failure path returns the caller's string
        // unchanged rather than null.
        String responseData = oldData;
        try {
            // NO_PADDING lets the decoder accept input that has no trailing '=' characters; the
            // bytes become a String in the platform default charset.
            String str = new String(Base64.decode(oldData, Base64.NO_PADDING));
            // For example, a first pass that yields "abcdeXYZ" leaves "XYZ" for the second decode.
            // A first result shorter than five characters throws StringIndexOutOfBoundsException,
            // which the catch below absorbs.
            str = str.substring(5);
            responseData = new String(Base64.decode(str, Base64.NO_PADDING));
        } catch (Exception e) {
            // This catches any exception, including IllegalArgumentException from malformed Base64
            // in either pass, so the method itself never throws.
            responseData = oldData;
        }
        return responseData;
    }
}
