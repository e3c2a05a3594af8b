/*
 * Wraps the default MMKV instance behind a lazily created singleton. The constructor sets the
 * static kv, so getInstance must run before getBoolean or putValue, and MMKV must already be
 * initialized.
 */
package app.util;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    public static MmkvStore instance;
    public static MMKV kv;

    public MmkvStore(){
        kv = MMKV.defaultMMKV();
    }

    public static MmkvStore getInstance() {
        if (instance == null) {
            synchronized (MmkvStore.class) {
                if (instance == null) {
                    instance = new MmkvStore();
                }
            }
        }
        return instance;
    }


    public Boolean getBoolean(String key){
        // A missing key reads as false.
        return kv.decodeBool(key,false);
    }

    public void putValue(String key, Object value){
        // Picks the typed encode that matches the value's runtime type and stores any other type
        // as its toString text; a null value matches no branch and throws NullPointerException in
        // that last branch.
        if( value instanceof String)
            kv.encode(key,(String)value);
        else if(value instanceof Integer)
            kv.encode(key,(Integer) value);
        else if (value instanceof  Boolean)
            kv.encode(key,(Boolean)value);
        else if (value instanceof Float)
            kv.encode(key,(Float)value);
        else if (value instanceof Long)
            kv.encode(key,(Long)value);
        else if (value instanceof Double)
            kv.encode(key,(Double)value);
        else if (value instanceof byte[])
            kv.encode(key,(byte[]) value);
        else
            kv.encode(key,value.toString());
    }

}
