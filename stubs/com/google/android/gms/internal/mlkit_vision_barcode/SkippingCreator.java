// Stand-in for a class of ML Kit's barcode client (play-services-mlkit-barcode-scanning), whose
// internal names match no served version: only what vision/barcode uses.
package com.google.android.gms.internal.mlkit_vision_barcode;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.lang.reflect.Array;
import java.util.function.Supplier;

/** Reads a safe-parcel whose fields the stand-in doesn't keep. */
final class SkippingCreator<T> implements Parcelable.Creator<T> {
    private final Class<T> type;
    private final Supplier<T> factory;

    SkippingCreator(Class<T> type, Supplier<T> factory) {
        this.type = type;
        this.factory = factory;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return factory.get();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T[] newArray(int size) {
        return (T[]) Array.newInstance(type, size);
    }
}
