/*
 * Attached popup that lists eight shape brushes in a horizontal strip. Each entry has an icon and
 * a name taken in order from the polygon_name string array. The entry at currentPos is marked
 * selected when the list is built, so setCurrentPos must be called before the popup is created.
 * Item clicks go to PolygonItemClickListener, which is given this dialog. Dismissing shows the
 * paint activity's brightness bar again, through the listener cast to PaintPolygonCallback.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.AttachPopupView;
import com.vilyever.drawingview.brush.drawing.CircleBrush;
import com.vilyever.drawingview.brush.drawing.EllipseBrush;
import com.vilyever.drawingview.brush.drawing.IsoscelesTriangleBrush;
import com.vilyever.drawingview.brush.drawing.LineBrush;
import com.vilyever.drawingview.brush.drawing.PolygonBrush;
import com.vilyever.drawingview.brush.drawing.RectangleBrush;
import com.vilyever.drawingview.brush.drawing.RightAngledTriangleBrush;
import com.vilyever.drawingview.brush.drawing.RoundedRectangleBrush;

import flc.ast.activity.PaintPolygonCallback;
import flc.ast.adapter.PolygonAdapter;
import flc.ast.bean.PolygonBean;

import java.util.ArrayList;
import java.util.List;

import xkh.iwara.dongyan.R;

public class PolygonDialog extends AttachPopupView {

    public RecyclerView rvPolygon;

    public List<PolygonBean> polygonList;
    public PolygonAdapter polygonAdapter;
    public PolygonListener listener;
    /**
     * Index of the shape to highlight, 0 unless set. It must be below eight, or the selection step
     * throws IndexOutOfBoundsException.
     */
    public int currentPos;

    public PolygonDialog(@NonNull Context context) {
        super(context);
    }

    private void getPolygonData() {
        // The array needs at least eight names, since indexes 0 to 7 are read.
        String[] stringArray = getContext().getResources().getStringArray(R.array.polygon_name);
        polygonList.add(new PolygonBean(PolygonBrush.defaultBrush(), R.drawable.amoren, stringArray[0]));
        polygonList.add(new PolygonBean(RectangleBrush.defaultBrush(), R.drawable.azhenfangx, stringArray[1]));
        polygonList.add(new PolygonBean(IsoscelesTriangleBrush.defaultBrush(), R.drawable.asanjiaox2, stringArray[2]));
        polygonList.add(new PolygonBean(CircleBrush.defaultBrush(), R.drawable.ayuanx2, stringArray[3]));
        polygonList.add(new PolygonBean(EllipseBrush.defaultBrush(), R.drawable.atuoyuan, stringArray[4]));
        polygonList.add(new PolygonBean(RoundedRectangleBrush.defaultBrush(), R.drawable.asanjiaox, stringArray[5]));
        polygonList.add(new PolygonBean(RightAngledTriangleBrush.defaultBrush(), R.drawable.ayuanx, stringArray[6]));
        polygonList.add(new PolygonBean(LineBrush.defaultBrush(), R.drawable.azhixian, stringArray[7]));
        // The selection is marked before the list reaches the adapter, so the first draw already
        // shows it. For example, setCurrentPos(3) highlights the CircleBrush entry.
        polygonList.get(currentPos).setSelected(true);
        polygonAdapter.setList(polygonList);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_polygon;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        rvPolygon = findViewById(R.id.rvPolygon);
        polygonList = new ArrayList<>();
        rvPolygon.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        polygonAdapter = new PolygonAdapter();
        rvPolygon.setAdapter(polygonAdapter);
        // The adapter must exist before getPolygonData runs, because that method passes the list
        // to it.
        polygonAdapter.setOnItemClickListener(new PolygonItemClickListener(this));
        getPolygonData();
    }

    @Override
    public void beforeDismiss() {
        ((PaintPolygonCallback) listener).activity.mDataBinding.rsbBrightness.setVisibility(View.VISIBLE);
    }

    public void setCurrentPos(int pos) {
        currentPos = pos;
    }

    public void setListener(PolygonListener listener) {
        this.listener = listener;
    }

    public interface PolygonListener {
        void onChange(int pos);
    }
}
