/*
 * Attached popup for choosing a paint color through three RGB seek bars, a hex text field or a
 * grid of sixteen preset swatches. Seek bar moves and swatch clicks keep the preview strip and hex
 * field in step. The confirm button checks the hex text, prefixes '#' and writes the color into
 * the paint activity, reached by casting the listener to PaintColorCallback. Dismissing shows that
 * activity's brightness bar again. onCreate must run before any callback, since it finds the
 * views, builds the adapter and fills the swatches.
 */
package flc.ast.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.activity.PaintColorCallback;
import flc.ast.adapter.FrameAdapter;
import flc.ast.bean.FrameBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.view.container.StkLinearLayout;

import xkh.iwara.dongyan.R;

public class ColorDialog extends AttachPopupView implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, OnItemClickListener {

    public SeekBar seekRed, seekGreen, seekBlue;
    public StkLinearLayout llColorView;
    public EditText etColorContent;
    public ImageView ivColorConfirm;
    public TextView tvRedTip, tvGreenTip, tvBlueTip;
    public RecyclerView rvColor;

    /**
     * Current channel values, each 0 to 255, kept in step with the seek bars and used to build
     * both the preview color and the hex text.
     */
    public int redValue, greenValue, blueValue;

    public List<FrameBean> frameList;
    public FrameAdapter frameAdapter;
    /**
     * Index of the highlighted swatch, so the next click can clear its flag before marking the new
     * one.
     */
    public int selectedFramePos;
    public ColorListener listener;

    public ColorDialog(@NonNull Context context) {
        super(context);
    }

    private void getFrameData() {
        // Each entry is a '#'-prefixed six-digit hex string in the form Color.parseColor accepts;
        // onItemClick strips the '#' before filling the text field.
        frameList.add(new FrameBean("#FFFFFF"));
        frameList.add(new FrameBean("#000000"));
        frameList.add(new FrameBean("#FF0000"));
        frameList.add(new FrameBean("#FF8000"));
        frameList.add(new FrameBean("#FFFF00"));
        frameList.add(new FrameBean("#80FF00"));
        frameList.add(new FrameBean("#00FF00"));
        frameList.add(new FrameBean("#00FF80"));
        frameList.add(new FrameBean("#00FFFF"));
        frameList.add(new FrameBean("#0080FF"));
        frameList.add(new FrameBean("#0000FF"));
        frameList.add(new FrameBean("#8000FF"));
        frameList.add(new FrameBean("#FF00FF"));
        frameList.add(new FrameBean("#FF0080"));
        frameList.add(new FrameBean("#808080"));
        frameList.add(new FrameBean("#804000"));
        frameAdapter.setList(frameList);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_color;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        seekRed = findViewById(R.id.redSeekBar);
        seekGreen = findViewById(R.id.greenSeekBar);
        seekBlue = findViewById(R.id.blueSeekBar);
        llColorView = findViewById(R.id.llColorView);
        etColorContent = findViewById(R.id.etColorContent);
        ivColorConfirm = findViewById(R.id.ivColorConfirm);
        tvRedTip = findViewById(R.id.redToolTip);
        tvGreenTip = findViewById(R.id.greenToolTip);
        tvBlueTip = findViewById(R.id.blueToolTip);
        rvColor = findViewById(R.id.rvColor);

        // The dialog opens with red at 255 and green and blue at 0, which format to the hex text
        // FF0000.
        redValue = 255;
        greenValue = 0;
        blueValue = 0;

        frameList = new ArrayList<>();
        selectedFramePos = 0;

        seekRed.setProgress(redValue);
        seekGreen.setProgress(greenValue);
        seekBlue.setProgress(blueValue);

        llColorView.setBackgroundColor(Color.rgb(redValue, greenValue, blueValue));

        // Two uppercase hex digits per channel, with no '#'. For example, 255, 0, 0 gives FF0000
        // and 10, 128, 0 gives 0A8000.
        etColorContent.setText(String.format("%02X%02X%02X", redValue, greenValue, blueValue));

        ivColorConfirm.setOnClickListener(this);
        seekRed.setOnSeekBarChangeListener(this);
        seekGreen.setOnSeekBarChangeListener(this);
        seekBlue.setOnSeekBarChangeListener(this);
        etColorContent.addTextChangedListener(new ColorTextWatcher(this));

        // Eight columns, so the sixteen swatches fill two rows.
        rvColor.setLayoutManager(new GridLayoutManager(getContext(), 8));
        frameAdapter = new FrameAdapter();
        rvColor.setAdapter(frameAdapter);
        frameAdapter.setOnItemClickListener(this);
        getFrameData();
    }

    @Override
    public void beforeDismiss() {
        ((PaintColorCallback) listener).activity.mDataBinding.rsbBrightness.setVisibility(View.VISIBLE);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The bar is told apart by view id. Whichever channel moved, the preview and hex text are
        // rebuilt from all three stored values, even when fromUser is false.
        if (seekBar.getId() == R.id.redSeekBar) {
            redValue = progress;
            tvRedTip.setText(redValue + "");
        } else if (seekBar.getId() == R.id.greenSeekBar) {
            greenValue = progress;
            tvGreenTip.setText(greenValue + "");
        } else if (seekBar.getId() == R.id.blueSeekBar) {
            blueValue = progress;
            tvBlueTip.setText(blueValue + "");
        }
        llColorView.setBackgroundColor(Color.rgb(redValue, greenValue, blueValue));
        etColorContent.setText(String.format("%02X%02X%02X", redValue, greenValue, blueValue));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        FrameBean frameBean = frameAdapter.getItem(position);
        // Clears the previous swatch first. On the first click selectedFramePos is 0, so item 0 is
        // cleared even if it was never marked.
        frameAdapter.getItem(selectedFramePos).setSelected(false);
        frameBean.setSelected(true);
        selectedFramePos = position;
        frameAdapter.notifyDataSetChanged();

        String hex = frameBean.getFrameColor();
        // Only the hex text and preview change in this method; the seek bars and channel fields
        // keep their values here.
        etColorContent.setText(hex.replace("#", ""));
        llColorView.setBackgroundColor(Color.parseColor(hex));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivColorConfirm:
                String colorContent = etColorContent.getText().toString();
                // Empty text, or text shorter than six characters, shows a toast and keeps the
                // dialog open. Otherwise the dialog closes before the color is applied.
                if (TextUtils.isEmpty(colorContent)) {
                    ToastUtils.showShort(R.string.et_color_tips);
                    return;
                } else if (colorContent.length() < 6) {
                    ToastUtils.showShort(R.string.color_tips2);
                    return;
                }
                dismiss();
                if (listener != null) {
                    // For example, the text 0A8000 becomes #0A8000, which is stored as the
                    // activity's selected color and parsed once for each of the three targets.
                    String str = "#" + colorContent;
                    // apply the confirmed color to the paint screen's brushes and preview
                    PaintColorCallback callback = (PaintColorCallback) listener;
                    callback.activity.mSelectColor = str;
                    callback.activity.mPenBrush.setColor(Color.parseColor(callback.activity.mSelectColor));
                    callback.activity.mSelectBrush.setColor(Color.parseColor(callback.activity.mSelectColor));
                    callback.activity.mDataBinding.flPaintCurrentColor.setBackgroundColor(Color.parseColor(callback.activity.mSelectColor));
                    callback.activity.mDataBinding.rsbBrightness.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    public void setListener(ColorListener listener) {
        this.listener = listener;
    }

    /**
     * Type stored by setListener. Both beforeDismiss and the confirm path require the stored
     * object to be a PaintColorCallback.
     */
    public interface ColorListener {
        void onChange(String color);
    }
}
