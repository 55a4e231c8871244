package factory;

import android.content.Context;

import java.util.Set;

import app.callbacks2.i0_2;

import u.o0_2;
import u.s_2;

import v.b0_2;

/**
 * Single shared instance. An s_2 thrown while building i0_2 is rethrown wrapped in o0_2, the only
 * exception newInstance declares.
 */
public final class SessionFactory implements b0_2.a_2 {
    public static final SessionFactory INSTANCE = new SessionFactory();

    @Override
    public b0_2 newInstance(Context context, Object obj, Set set) throws o0_2 {
        try {
            return new i0_2(context, obj, set);
        } catch (s_2 e) {
            throw new o0_2(e);
        }
    }
}
