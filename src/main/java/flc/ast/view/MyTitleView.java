/*
 * Builds a title bar by inflating R.layout.my_title_view into this ConstraintLayout and caching
 * its text and image views. The constructor first wires click forwarding, then reads the
 * MyTitleView XML attributes, applying each text, colour, size or image only when it is present or
 * differs from its sentinel, and recycles the TypedArray last. Clicks on the back icon, right icon
 * and right text are registered once and call whatever listener field is current, so the setClick
 * setters can replace or clear them at any time. Public setters change texts, colours and images
 * after construction.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import xkh.iwara.dongyan.R;

public class MyTitleView extends ConstraintLayout {
    public AppCompatTextView tvLeftTitle;//左侧文字标题
    public AppCompatTextView tvTitle;//标题文字
    public AppCompatTextView tvRightTitle;//右侧文字标题

    public AppCompatImageView ivLeft;//左侧图片布局
    public AppCompatImageView ivTitle;//中间标题布局
    public AppCompatImageView ivRight;//右侧图片布局

    public AppCompatImageView ivBack;//退出按钮。

    /**
     * Read at click time, not at registration time; null means the click is ignored.
     */
    public OnClickListener onIvBackClickListener;
    public OnClickListener onIvRightClickListener;
    public OnClickListener onTvRightTitleClickListener;

    /**
     * Sentinel default for colours, dimensions and the left and title image ids; a read value
     * equal to it is treated as not set.
     */
    public int unsetValue = -1;

    /**
     * The only constructor takes an AttributeSet, which is the form the framework uses when
     * inflating this view from XML.
     */
    public MyTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this as root attaches the inflated layout as children, so the findViewById calls
        // below search it.
        ViewGroup.inflate(context, R.layout.my_title_view, this);
        tvLeftTitle = findViewById(R.id.tvLeftTitle);
        // The title text id is resolved through stark.common.api.R, not the app's own R class.
        tvTitle = findViewById(stark.common.api.R.id.tvTitle);
        tvRightTitle = findViewById(R.id.tvRightTitle);
        ivLeft = findViewById(R.id.ivLeft);
        ivTitle = findViewById(R.id.ivTitle);
        ivRight = findViewById(R.id.ivRight);
        ivBack = findViewById(R.id.ivBack);
        // Each wrapper checks its field on every click, so listeners set before or after
        // construction both work.
        ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onIvBackClickListener != null) {
                    onIvBackClickListener.onClick(v);
                }
            }
        });
        ivRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onIvRightClickListener != null) {
                    onIvRightClickListener.onClick(v);
                }
            }
        });
        tvRightTitle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTvRightTitleClickListener != null) {
                    onTvRightTitleClickListener.onClick(v);
                }
            }
        });

        // 获取自定义属性的值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTitleView);
        // A colour is applied only when its attribute is set, so opaque white (0xFFFFFFFF == -1)
        // is applied too.
        int backgroundColor = typedArray.getColor(R.styleable.MyTitleView_titleBackgroundColor, unsetValue);
        if (typedArray.hasValue(R.styleable.MyTitleView_titleBackgroundColor)) {
            findViewById(R.id.clRoot).setBackgroundColor(backgroundColor);
        }
        // getString returns null for an absent attribute, and setText(null) replaces any text the
        // layout gave the view with empty text.
        String tvLeftTitleValue = typedArray.getString(R.styleable.MyTitleView_tvLeftTitle);
        tvLeftTitle.setText(tvLeftTitleValue);
        String tvTitleValue = typedArray.getString(R.styleable.MyTitleView_tvTitle);
        tvTitle.setText(tvTitleValue);
        String tvRightTitleValue = typedArray.getString(R.styleable.MyTitleView_tvRightTitle);
        tvRightTitle.setText(tvRightTitleValue);
        int tvLeftTitleColor = typedArray.getColor(R.styleable.MyTitleView_tvLeftTitleColor, unsetValue);
        if (typedArray.hasValue(R.styleable.MyTitleView_tvLeftTitleColor)) tvLeftTitle.setTextColor(tvLeftTitleColor);
        int tvTitleColor = typedArray.getColor(R.styleable.MyTitleView_tvTitleColor, unsetValue);
        if (typedArray.hasValue(R.styleable.MyTitleView_tvTitleColor)) tvTitle.setTextColor(tvTitleColor);
        int tvRightTitleColor = typedArray.getColor(R.styleable.MyTitleView_tvRightTitleColor, unsetValue);
        if (typedArray.hasValue(R.styleable.MyTitleView_tvRightTitleColor)) tvRightTitle.setTextColor(tvRightTitleColor);
        float tvTitleSizeDefaultValue = 18;
        float tvTitleSizeDefault = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, tvTitleSizeDefaultValue, getResources().getDisplayMetrics());
        // A dimension of exactly -1 px cannot be told apart from an absent attribute and leaves
        // the layout's size in place.
        float tvLeftTitleSize = typedArray.getDimension(R.styleable.MyTitleView_tvLeftTitleSize, unsetValue);
        float tvTitleSize = typedArray.getDimension(R.styleable.MyTitleView_tvTitleSize, unsetValue);
        float tvRightTitleSize = typedArray.getDimension(R.styleable.MyTitleView_tvRightTitleSize, unsetValue);
        // getDimension returns pixels (font scale included for sp), so they are set as pixels.
        if (tvLeftTitleSize != unsetValue) tvLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvLeftTitleSize);
        if (tvTitleSize != unsetValue) tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTitleSize);
        if (tvRightTitleSize != unsetValue) tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvRightTitleSize);
        // Back and right images use 0 as the absent marker, which is never a valid resource id;
        // left and title below use unsetValue instead.
        int ivBackDrawableValue = typedArray.getResourceId(R.styleable.MyTitleView_ivBackDrawable, 0);
        if (ivBackDrawableValue != 0) ivBack.setImageResource(ivBackDrawableValue);
        int ivRightDrawableValue = typedArray.getResourceId(R.styleable.MyTitleView_ivRightDrawable, 0);
        if (ivRightDrawableValue != 0) ivRight.setImageResource(ivRightDrawableValue);
        int ivLeftDrawableValue = typedArray.getResourceId(R.styleable.MyTitleView_ivLeftDrawable, unsetValue);
        if (ivLeftDrawableValue != unsetValue) ivLeft.setImageResource(ivLeftDrawableValue);
        int ivTitleDrawableValue = typedArray.getResourceId(R.styleable.MyTitleView_ivTitleDrawable, unsetValue);
        if (ivTitleDrawableValue != unsetValue) ivTitle.setImageResource(ivTitleDrawableValue);
        // Must follow every read, since a recycled TypedArray cannot be used again.
        typedArray.recycle(); // 回收 TypedArray 对象
    }

    /**
     * Exposes the back icon itself, so callers can change visibility or other properties the
     * setters here do not cover.
     */
    public AppCompatImageView getIvBackView() {
        return ivBack;
    }

    /**
     * Only stores the listener; the wrapper made in the constructor calls it, and null turns the
     * click off.
     */
    public void setClickIvBackListener(OnClickListener listener) {
        this.onIvBackClickListener = listener;
    }

    public void setClickIvRightListener(OnClickListener listener) {
        this.onIvRightClickListener = listener;
    }

    public void setClickTvRightTitleListener(OnClickListener listener) {
        this.onTvRightTitleClickListener = listener;
    }

    /**
     * Calls setImageResource directly, replacing any image set from XML.
     */
    public void setIvBackDrawableResId(int resId) {
        ivBack.setImageResource(resId);
    }

    public void setIvLeftDrawableResId(int resId) {
        ivLeft.setImageResource(resId);
    }

    public void setIvRightDrawableResId(int resId) {
        ivRight.setImageResource(resId);
    }

    public void setIvTitleDrawableResId(int resId) {
        ivTitle.setImageResource(resId);
    }

    public void setTvLeftTitle(String text) {
        tvLeftTitle.setText(text);
    }

    public void setTvLeftTitleColor(int color) {
        tvLeftTitle.setTextColor(color);
    }

    public void setTvRightTitle(String text) {
        tvRightTitle.setText(text);
    }

    public void setTvRightTitleColor(int color) {
        tvRightTitle.setTextColor(color);
    }

    public void setTvTitle(String text) {
        tvTitle.setText(text);
    }

    public void setTvTitleColor(int color) {
        tvTitle.setTextColor(color);
    }


    /**
     * Takes a string resource id, not a number to display.
     */
    public void setTvLeftTitle(int resId) {
        tvLeftTitle.setText(resId);
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB and some colour names, and throws
     * IllegalArgumentException for anything else.
     */
    public void setTvLeftTitleColor(String color) {
        tvLeftTitle.setTextColor(Color.parseColor(color));
    }

    public void setTvRightTitle(int resId) {
        tvRightTitle.setText(resId);
    }

    public void setTvRightTitleColor(String color) {
        tvRightTitle.setTextColor(Color.parseColor(color));
    }

    public void setTvTitle(int resId) {
        tvTitle.setText(resId);
    }

    public void setTvTitleColor(String color) {
        tvTitle.setTextColor(Color.parseColor(color));
    }
}
