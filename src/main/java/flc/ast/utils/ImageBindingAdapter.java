/*
 * Lets data-binding layouts set imageUrl on an AppCompatImageView; Glide, tied to that view's
 * lifecycle, loads the value into it.
 */
package flc.ast.utils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;

public class ImageBindingAdapter {
    @BindingAdapter("imageUrl")
    public static void loadImage(AppCompatImageView imageView, String imageUrl) {
        Glide.with(imageView)
                .load(imageUrl)
                .into(imageView);
    }
}
