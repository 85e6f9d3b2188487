/*
 * Shows a padded, rounded text bubble in a PopupWindow beside an anchor view, after the builder
 * methods have stored their options in fields. show() reads those fields once: it builds a
 * GradientDrawable-backed TextView, measures it, takes the anchor's on-screen location, picks
 * coordinates for the chosen side and clamps them before showing. Options changed after show() do
 * not affect a bubble already shown. Closing is optional, by a click on the bubble or by a delayed
 * task on the main looper.
 */
package ctl.capital.capitalhrms.utils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Small text bubble shown beside a view in a PopupWindow. Built fluently:
 * ViewTooltip.on(view).position(..).text(..).show(). Sizes (margins, corner, border) are pixels.
 * No arrow is drawn, so both arrow margins add to the gap between the view and the bubble.
 */
public class ViewTooltip {

    public enum Position {LEFT, RIGHT, TOP, BOTTOM}

    private final View view;
    /**
     * TOP is the default here and is also the switch's default branch in show().
     */
    private Position position = Position.TOP;
    private int arrowSourceMargin, arrowTargetMargin, corner;
    private int borderColor = Color.TRANSPARENT;
    private float borderWidth;
    private int textColor = Color.BLACK;
    private int color = Color.WHITE;
    private String text;
    private boolean clickToHide, autoHide;
    private long duration;

    private ViewTooltip(View view) {
        this.view = view;
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip position(Position position) {
        this.position = position;
        return this;
    }

    public ViewTooltip arrowSourceMargin(int margin) {
        this.arrowSourceMargin = margin;
        return this;
    }

    public ViewTooltip arrowTargetMargin(int margin) {
        this.arrowTargetMargin = margin;
        return this;
    }

    public ViewTooltip corner(int corner) {
        this.corner = corner;
        return this;
    }

    public ViewTooltip border(int color, float width) {
        this.borderColor = color;
        this.borderWidth = width;
        return this;
    }

    public ViewTooltip textColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public ViewTooltip color(int color) {
        this.color = color;
        return this;
    }

    public ViewTooltip text(String text) {
        this.text = text;
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        this.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        this.autoHide = autoHide;
        this.duration = duration;
        return this;
    }

    /**
     * Shows the bubble next to the view on the chosen side, centred on it and kept inside the
     * screen width. The view must be attached to a window.
     */
    public void show() {
        // The padding is 10 dp in pixels on every side, e.g. 20 px at density 2.
        int padding = Math.round(10 * view.getResources().getDisplayMetrics().density);
        int screenWidth = view.getResources().getDisplayMetrics().widthPixels;

        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(corner);
        // A zero or negative width draws no stroke; otherwise the width is rounded to whole
        // pixels, e.g. 1.5 becomes 2.
        if (borderWidth > 0) {
            background.setStroke(Math.round(borderWidth), borderColor);
        }
        TextView textView = new TextView(view.getContext());
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setBackground(background);
        textView.setPadding(padding, padding, padding, padding);

        final PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // When clickToHide and autoHide are both false, nothing in show() dismisses the popup, and
        // no reference to it is kept.
        if (clickToHide) {
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popup.dismiss();
                }
            });
        }

        // Measure the bubble so it can be placed against the view's edge.
        textView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The AT_MOST width spec caps the bubble at the screen width, so long text wraps; the
        // height is left unconstrained.
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        // Both margins add to one distance from the view's edge, e.g. 5 + 3 puts the bubble 8 px
        // away.
        int gap = arrowSourceMargin + arrowTargetMargin;
        int[] location = new int[2];
        view.getLocationOnScreen(location);

        int x, y;
        switch (position) {
            case LEFT:
                // Example: a view at x=300, height 40, with a bubble 120 wide and 60 high and a
                // gap of 8 gives x=172, and y is the view's top minus 10, so the two are centred
                // vertically.
                x = location[0] - width - gap;
                y = location[1] + (view.getHeight() - height) / 2;
                break;
            case RIGHT:
                x = location[0] + view.getWidth() + gap;
                y = location[1] + (view.getHeight() - height) / 2;
                break;
            case BOTTOM:
                x = location[0] + (view.getWidth() - width) / 2;
                y = location[1] + view.getHeight() + gap;
                break;
            default:
                x = location[0] + (view.getWidth() - width) / 2;
                y = location[1] - height - gap;
                break;
        }
        // Measuring capped width at screenWidth, so this range is never empty; e.g. x=-20 becomes
        // 0. y is only kept from going above 0.
        x = Math.max(0, Math.min(x, screenWidth - width));
        // The coordinates are absolute screen positions from getLocationOnScreen, and NO_GRAVITY
        // applies them as given; the view only supplies the window to attach to.
        popup.showAtLocation(view, Gravity.NO_GRAVITY, x, Math.max(0, y));

        if (autoHide) {
            // Posting on the main looper runs dismiss on the UI thread, and the isShowing check
            // skips it if a click already closed the bubble.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (popup.isShowing()) {
                        popup.dismiss();
                    }
                }
            }, duration);
        }
    }
}
