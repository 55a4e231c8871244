// Stand-in for com.mukesh:otpview (not on Maven Central): a digit field of itemCount places
// (OtpView_itemCount, default 6) that calls the completion listener once all places are filled.
package com.mukesh;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class OtpView extends AppCompatEditText {
    private int itemCount = 6;
    private OnOtpCompletionListener onOtpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        // The attributes are passed on, but OtpView_itemCount is never read. A count set in layout
        // XML is ignored, and the field keeps 6 places until setItemCount; the library reads the
        // attribute.
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setItemCount(itemCount);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onOtpCompletionListener != null && s.length() == itemCount) {
                    onOtpCompletionListener.onOtpCompleted(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(count)});
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        onOtpCompletionListener = listener;
    }
}
