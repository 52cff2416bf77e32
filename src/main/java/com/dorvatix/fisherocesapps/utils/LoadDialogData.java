/*
 * Shows a non-cancellable dialog in the TransparentProgressDialog style. It holds a white "Showing
 * Ads" label above a spinning progress indicator, and all of it is built in code rather than from
 * a layout file.
 */
package com.dorvatix.fisherocesapps.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.ybq.android.spinkit.sprite.Sprite;
import com.github.ybq.android.spinkit.style.RotatingCircle;
import com.dorvatix.fisherocesapps.R;

public class LoadDialogData extends Dialog {

    private final TextView label;
    private ImageView iv;

    /**
     * Window attributes are set before any content is added. CENTER_HORIZONTAL centers the dialog
     * across the width and leaves its vertical position to the window defaults.
     */
    public LoadDialogData(Activity a) {
        super(a, R.style.TransparentProgressDialog);
        WindowManager.LayoutParams wlmp = getWindow().getAttributes();

        wlmp.gravity = Gravity.CENTER_HORIZONTAL;
        getWindow().setAttributes(wlmp);
        setTitle(null);
        // With cancelling off, neither the back button nor a touch outside closes the dialog, so
        // whoever shows it must call dismiss.
        setCancelable(false);
        setOnCancelListener(null);
        LinearLayout layout = new LinearLayout(a);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);


        label = new TextView(a);
        label.setText("Showing Ads");
        label.setTextColor(Color.WHITE);
        layout.addView(label, params);


        ProgressBar progressBar = new ProgressBar(a);
        // A spinkit RotatingCircle sprite replaces the default indeterminate drawable and animates
        // the bar.
        Sprite rotatingCircle = new RotatingCircle();
        progressBar.setIndeterminateDrawable(rotatingCircle);

        layout.addView(progressBar);
        addContentView(layout, params);

    }


    @Override
    public void show() {
        super.show();
    }
}
