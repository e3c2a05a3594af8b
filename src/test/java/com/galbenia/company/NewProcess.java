package com.galbenia.company;

import com.galbenia.company.helper.ThirdHelper;

import java.lang.reflect.Field;

import app.util.MmkvStore;

/**
 * Robolectric gives each test a new Application but keeps static fields from the tests before it.
 * On a device each launch is a new process; reset() clears the app's process-wide singletons that
 * hold the previous Application, so the App created for this test starts them afresh. Call it
 * before the test first touches the Application (Robolectric creates it on first use).
 */
public final class NewProcess {
    public static void reset() {
        try {
            for (String name : new String[] {"mInstance", "mApplication"}) {
                Field field = ThirdHelper.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        MmkvStore.instance = null;
        MmkvStore.kv = null;
    }
}
