/*
 * Maps layout resource ids, root-view tags and binding constructors to each other, so data binding
 * can build the right binding for an inflated layout. The static block fills two tables through
 * add(). getDataBinder looks up the constructor by layout id, checks the root's tag through
 * getLayoutId, and only then builds the binding. Both tables are filled once when the class loads
 * and are only read afterwards.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.databinding.ActivityAvatarBindingImpl;
import flc.ast.databinding.ActivityGalleryBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityPaintBindingImpl;
import flc.ast.databinding.ActivityPicCartoonBindingImpl;
import flc.ast.databinding.ActivitySeePicBindingImpl;
import flc.ast.databinding.ActivitySelectBindingImpl;
import flc.ast.databinding.DialogColorBindingImpl;
import flc.ast.databinding.DialogMoreBindingImpl;
import flc.ast.databinding.DialogPolygonBindingImpl;
import flc.ast.databinding.DialogSeeBindingImpl;
import flc.ast.databinding.Fragment2BindingImpl;
import flc.ast.databinding.Fragment3BindingImpl;
import flc.ast.databinding.FragmentTab1BindingImpl;
import flc.ast.databinding.FragmentTab2BindingImpl;
import flc.ast.databinding.ItemAvatarBindingImpl;
import flc.ast.databinding.ItemFrameBindingImpl;
import flc.ast.databinding.ItemGalleryBindingImpl;
import flc.ast.databinding.ItemPolygonBindingImpl;
import flc.ast.databinding.ItemSelectBindingImpl;
import flc.ast.databinding.ItemTabBindingImpl;
import flc.ast.databinding.ItemTab1List1BindingImpl;
import flc.ast.databinding.ItemTab1List2BindingImpl;
import flc.ast.databinding.MyTabLayoutBindingImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import xkh.iwara.dongyan.R;

/**
 * The app's layout-to-binding mapping, as data binding generates it: each bound layout, the tag
 * "layout/<name>_0" on its root, and the binding class made for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Tag string to layout id: add(R.layout.item_tab, "item_tab", ...) stores the key
     * "layout/item_tab_0". It is declared before the static block, so it already exists when the
     * block calls add().
     */
    private static final Map<String, Integer> LAYOUTS = new HashMap<>();
    /**
     * Layout id to the binding class's (component, root view) constructor; a missing key is how
     * getDataBinder recognises a layout with no binding.
     */
    private static final Map<Integer, BiFunction<DataBindingComponent, View, ViewDataBinding>> BINDINGS = new HashMap<>();

    static {
        // Registers the 24 bound layouts; for any other layout id getDataBinder returns null.
        add(R.layout.activity_avatar, "activity_avatar", ActivityAvatarBindingImpl::new);
        add(R.layout.activity_gallery, "activity_gallery", ActivityGalleryBindingImpl::new);
        add(R.layout.activity_home, "activity_home", ActivityHomeBindingImpl::new);
        add(R.layout.activity_paint, "activity_paint", ActivityPaintBindingImpl::new);
        add(R.layout.activity_pic_cartoon, "activity_pic_cartoon", ActivityPicCartoonBindingImpl::new);
        add(R.layout.activity_see_pic, "activity_see_pic", ActivitySeePicBindingImpl::new);
        add(R.layout.activity_select, "activity_select", ActivitySelectBindingImpl::new);
        add(R.layout.dialog_color, "dialog_color", DialogColorBindingImpl::new);
        add(R.layout.dialog_more, "dialog_more", DialogMoreBindingImpl::new);
        add(R.layout.dialog_polygon, "dialog_polygon", DialogPolygonBindingImpl::new);
        add(R.layout.dialog_see, "dialog_see", DialogSeeBindingImpl::new);
        add(R.layout.fragment2, "fragment2", Fragment2BindingImpl::new);
        add(R.layout.fragment3, "fragment3", Fragment3BindingImpl::new);
        add(R.layout.fragment_tab1, "fragment_tab1", FragmentTab1BindingImpl::new);
        add(R.layout.fragment_tab2, "fragment_tab2", FragmentTab2BindingImpl::new);
        add(R.layout.item_avatar, "item_avatar", ItemAvatarBindingImpl::new);
        add(R.layout.item_frame, "item_frame", ItemFrameBindingImpl::new);
        add(R.layout.item_gallery, "item_gallery", ItemGalleryBindingImpl::new);
        add(R.layout.item_polygon, "item_polygon", ItemPolygonBindingImpl::new);
        add(R.layout.item_select, "item_select", ItemSelectBindingImpl::new);
        add(R.layout.item_tab, "item_tab", ItemTabBindingImpl::new);
        add(R.layout.item_tab1_list1, "item_tab1_list1", ItemTab1List1BindingImpl::new);
        add(R.layout.item_tab1_list2, "item_tab1_list2", ItemTab1List2BindingImpl::new);
        add(R.layout.my_tab_layout, "my_tab_layout", MyTabLayoutBindingImpl::new);
    }

    /**
     * Fills both tables for one layout; a repeated name or id would replace the earlier entry.
     */
    private static void add(int layoutId, String name, BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        LAYOUTS.put("layout/" + name + "_0", layoutId);
        BINDINGS.put(layoutId, binding);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        BiFunction<DataBindingComponent, View, ViewDataBinding> binding = BINDINGS.get(layoutId);
        // An unknown layout id gives null rather than an exception.
        if (binding == null) {
            return null;
        }
        // The root must carry the tag of the same layout. A view with no tag becomes the string
        // "null", which matches no key, so getLayoutId gives 0, which differs from any real layout
        // id, and IllegalArgumentException is thrown.
        if (getLayoutId(String.valueOf(view.getTag())) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + view.getTag());
        }
        // Calls the registered constructor, e.g. new ActivityHomeBindingImpl(component, view).
        return binding.apply(component, view);
    }

    @Override
    public int getLayoutId(String tag) {
        // An unknown or null tag gives 0, which getDataBinder treats as a mismatch.
        Integer layoutId = LAYOUTS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }
}
