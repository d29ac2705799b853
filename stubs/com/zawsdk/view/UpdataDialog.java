/* Stand-in for the fusion SDK that hosts this adapter, which can't be had here. */
package com.zawsdk.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zawsdk.config.AppConfig;

public class UpdataDialog extends Dialog {
    public interface UpdataListener {
        void onClick(View v);
    }

    public UpdataDialog(Context context, int theme, String text, boolean force, UpdataListener listener) {
        super(context, theme);
        setContentView(AppConfig.resourceId(context, "zaw_updata_dialog", "layout"));
        ((TextView) findViewById(AppConfig.resourceId(context, "text_updata", "id"))).setText(text);
        findViewById(AppConfig.resourceId(context, "button_updata", "id")).setOnClickListener(listener::onClick);
        View next = findViewById(AppConfig.resourceId(context, "next_button_updata", "id"));
        next.setOnClickListener(listener::onClick);
        next.setVisibility(force ? View.GONE : View.VISIBLE);
    }
}
