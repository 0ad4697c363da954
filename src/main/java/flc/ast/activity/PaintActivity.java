package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.vilyever.drawingview.DrawingView;
import com.vilyever.drawingview.brush.drawing.PenBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.ShapeBrush;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPaintBinding;
import flc.ast.dialog.ColorDialog;
import flc.ast.dialog.MoreDialog;
import flc.ast.dialog.PolygonDialog;
import flc.ast.dialog.SeeDialog;
import flc.ast.view.MyTitleView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import xkh.iwara.dongyan.R;

/**
 * Drawing screen. It reads the static title and paintIcon, so both must be set before the activity
 * starts. The title picks the header image and decides whether the draggable view flPaintImage is shown.
 */
public class PaintActivity extends BaseAc<ActivityPaintBinding> {
    /**
     * The empty default keeps the contains() check in initView from seeing null.
     */
    public static String title = "";
    /**
     * Null means no icon. initView then leaves ivPaintImage unchanged, and the preview dialog receives null.
     */
    public static Integer paintIcon;

    public PenBrush mPenBrush;
    public ShapeBrush mSelectBrush;
    public String mSelectColor;
    public int mSelectPolygonPos;
    public int mSelectSize;
    private BasePopupView polygon;
    private BasePopupView colorDialog;

    @Override
    public MyTitleView getMyTitle() {
        return null;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_paint;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // These fields only record the current selection: black, first polygon entry, size 15. The
        // brushes keep their own defaults until a listener changes them.
        mSelectColor = "#000000";
        mSelectPolygonPos = 0;
        mSelectBrush = PolygonBrush.defaultBrush();
        mSelectSize = 15;
        if (paintIcon != null) {
            mDataBinding.ivPaintImage.setImageResource(paintIcon);
        }
        // This is a substring match, so any title that contains the free drawing board text
        // selects the free layout and hides flPaintImage.
        if (title.contains(getString(R.string.freeDrawingBoard))) {
            mDataBinding.flPaintImage.setVisibility(View.GONE);
            mDataBinding.ivTitle.setImageResource(R.drawable.free_drawing_board);
        } else {
            mDataBinding.ivTitle.setImageResource(R.drawable.manga_copying);
        }

        mDataBinding.ivPaintBack.setOnClickListener(this);
        mDataBinding.ivPaintMore.setOnClickListener(this);
        mDataBinding.ivPaintRecover.setOnClickListener(this);
        mDataBinding.ivPaintRevocation.setOnClickListener(this);
        mDataBinding.ivPaintSelectColor.setOnClickListener(this);
        mDataBinding.flPaintCurrentColor.setOnClickListener(this);
        mDataBinding.ivPaintPaint.setOnClickListener(this);
        mDataBinding.ivPaintEraser.setOnClickListener(this);
        mDataBinding.ivPaintPolygon.setOnClickListener(this);
        // Progress goes unchanged to both brushes as their size, so the seekbar range is the brush
        // size range. A value of 0 is passed through as is.
        mDataBinding.rsbBrightness.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSelectSize = progress;
                mPenBrush.setSize(progress);
                mSelectBrush.setSize(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // The pen brush becomes the first brush set on drawingView. initData later clicks ivPaintPaint, which sets it
        // again through onClick.
        mPenBrush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(mPenBrush);
        // The undo and redo availability reported by drawingView drives the selected state of the undo and redo buttons.
        mDataBinding.drawingView.setUndoRedoStateDelegate(new DrawingView.UndoRedoStateDelegate() {
            @Override
            public void onUndoRedoStateChange(DrawingView view, boolean canUndo, boolean canRedo) {
                mDataBinding.ivPaintRevocation.setSelected(canUndo);
                mDataBinding.ivPaintRecover.setSelected(canRedo);
            }
        });
        // flPaintImage can be dragged around its parent, and a short tap on it opens the preview dialog.
        mDataBinding.flPaintImage.setOnTouchListener(new DragTouchListener());

        // Both popups are built once and kept on dismiss, so repeated show() calls reuse the same
        // instance and its selection.
        polygonDialog();
        setColorDialog();
    }

    /**
     * Moves the view by rewriting its FrameLayout margins, so the view's layout params must be
     * FrameLayout.LayoutParams or the cast throws. A release close to the press point counts as a
     * tap, not a drag.
     */
    public class DragTouchListener implements View.OnTouchListener {
        public int lastX;
        public int lastY;
        public int downX;
        public int downY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 获得触摸的坐标
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                // downX and downY stay fixed for the whole gesture, while lastX and lastY are updated
                // on every move. The distance from them on both axes decides whether it was a tap.
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
            }
            //移动
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // 获得移动的距离
                int disX = (int) event.getRawX() - lastX;
                int disY = (int) event.getRawY() - lastY;

                //获取原来的对象坐标，根据原坐标计算新的坐标
                int l = v.getLeft() + disX;
                int t = v.getTop() + disY;

                //判断是否越界
                if (l >= ((ViewGroup) v.getParent()).getWidth() - v.getWidth()) {
                    l = ((ViewGroup) v.getParent()).getWidth() - v.getWidth();
                }
                if (t >= ((ViewGroup) v.getParent()).getHeight() - v.getHeight()) {
                    t = ((ViewGroup) v.getParent()).getHeight() - v.getHeight();
                }
                if (l <= 0) {
                    l = 0;
                }
                if (t <= 0) {
                    t = 0;
                }

                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) v.getLayoutParams();
                // Pinning width and height to the current measured size keeps the view from
                // resizing when only the margins should change.
                params.height = v.getHeight();
                params.width = v.getWidth();
                params.leftMargin = l;
                params.topMargin = t;
                v.setLayoutParams(params);

                // The reference point is reset after each move so the next distance is incremental
                // rather than measured from the press.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) { //处理点击事件
                int upX = (int) event.getRawX();
                int upY = (int) event.getRawY();
                // Less than 6 px of travel on each axis counts as a tap, for example down at 300 and
                // up at 304. Returning false leaves the up event unconsumed.
                if (Math.abs(upX - downX) < 6 && Math.abs(upY - downY) < 6) {
                    SeeDialog seeDialog = new SeeDialog(mContext);
                    seeDialog.setIcon(paintIcon);
                    seeDialog.show();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Clears the selected state of the three tool buttons and the pen's eraser mode before the
     * chosen tool marks itself.
     */
    public final void initControl() {
        mDataBinding.ivPaintPaint.setSelected(false);
        mDataBinding.ivPaintEraser.setSelected(false);
        mDataBinding.ivPaintPolygon.setSelected(false);
        mPenBrush.setIsEraser(false);
    }

    private void polygonDialog() {
        PolygonDialog polygonDialog = new PolygonDialog(mContext);
        polygonDialog.setListener(new PaintPolygonCallback(PaintActivity.this) {
            @Override
            public void onChange(int pos) {
                mSelectPolygonPos = pos;
            }
        });
        // Anchored above lowerTab with no dimmed background, and kept alive on dismiss so it can be shown
        // again.
        polygon = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Top)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.lowerTab)
                .hasShadowBg(Boolean.FALSE)
                .asCustom(polygonDialog);
    }

    @Override
    public void initData() {
        // A simulated click selects the pen tool as the starting state.
        mDataBinding.ivPaintPaint.performClick();
    }

    /**
     * Runs off the main thread. drawingView is rendered once and written as a PNG to a generated path under
     * /appGallery, then rendered again for the emitted File. accept closes the progress dialog,
     * shows a toast and finishes the activity.
     */
    public class BitmapSaver implements RxUtil.Callback<File> {
        @Override
        public void doBackground(ObservableEmitter<File> emitter) {
            String out = FileUtil.generateFilePath("/appGallery", ".png");

            Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.drawingView);
            ImageUtils.save(bitmap, FileUtils.getFileByPath(out), Bitmap.CompressFormat.PNG, 100, false);

            emitter.onNext(ImageUtils.save2Album(ImageUtils.view2Bitmap(mDataBinding.drawingView), Bitmap.CompressFormat.PNG));
        }

        @Override
        public void accept(File file) {
            dismissDialog();
            ToastUtils.showShort(R.string.save_success);
            finish();
        }
    }

    /**
     * The progress dialog shown here is dismissed only in BitmapSaver.accept.
     */
    final void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new BitmapSaver());
    }

    private void setColorDialog() {
        ColorDialog colorDialogs = new ColorDialog(mContext);
        colorDialogs.setListener(new PaintColorCallback(PaintActivity.this) {
            @Override
            public void onChange(String color) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // the dialog must supply values such as "#RRGGBB".
                mPenBrush.setColor(Color.parseColor(color));
                mSelectBrush.setColor(Color.parseColor(color));
                mSelectColor = color;

                // The size bar is hidden while a popup is open and shown again once a color is picked.
                mDataBinding.rsbBrightness.setVisibility(View.VISIBLE);
            }
        });
        colorDialog = new XPopup.Builder(mContext)
                .popupPosition(PopupPosition.Top)
                .isDestroyOnDismiss(false)
                .atView(mDataBinding.lowerTab)
                .hasShadowBg(Boolean.FALSE)
                .asCustom(colorDialogs);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both ids open the same color popup.
            case R.id.flPaintCurrentColor:
            case R.id.ivPaintSelectColor:
                mDataBinding.rsbBrightness.setVisibility(View.GONE);
                colorDialog.show();
                break;
            case R.id.ivPaintBack:
                onBackPressed();
                break;
            case R.id.ivPaintMore:
                MoreDialog moreDialog = new MoreDialog(mContext);
                moreDialog.setListener(new PaintMoreCallback(PaintActivity.this) {
                    @Override
                    public void onSave() {
                        // Saving starts only once storage permission is granted. If it is denied,
                        // nothing further happens.
                        StkPermissionHelper.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                                .callback(new StkPermissionHelper.ACallback() {
                                    @Override
                                    public void onGranted() {
                                        save();
                                    }
                                }).request();
                    }
                });
                moreDialog.show();
                break;
            case R.id.ivPaintRecover:
                // The fast-click guard drops rapid repeats, so one tap means at most one redo.
                if (FastClickUtil.isFastClick()) return;
                mDataBinding.drawingView.redo();
                break;
            case R.id.ivPaintPaint:
                initControl();
                mDataBinding.ivPaintPaint.setSelected(true);
                mDataBinding.drawingView.setBrush(mPenBrush);
                break;
            case R.id.ivPaintEraser:
                initControl();
                mDataBinding.ivPaintEraser.setSelected(true);
                // Eraser mode is set on both brushes.
                mPenBrush.setIsEraser(true);
                mSelectBrush.setIsEraser(true);
                break;
            case R.id.ivPaintPolygon:
                polygon.show();
                mDataBinding.rsbBrightness.setVisibility(View.GONE);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Undo is handled through onClickCallback, so it goes through the base class's click
        // routing rather than onClick.
        if (v.getId() == R.id.ivPaintRevocation) {
            if (FastClickUtil.isFastClick()) return;
            mDataBinding.drawingView.undo();
        }
    }
}
