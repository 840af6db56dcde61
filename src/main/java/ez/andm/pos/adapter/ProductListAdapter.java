/*
 * Shows products with name, price and a picture decoded off the UI thread. For each row,
 * populateForm picks the thumbnail file if it exists, else the full image file, else no file. It
 * stores that path in the ImageView's tag and starts a LoadImage task, which captures the tag when
 * built. When the task finishes it sets the bitmap only if the view's tag still matches, so a row
 * recycled for another product ignores late results.
 */
package ez.andm.pos.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import ez.andm.models.ProductModel;
import ez.andm.pos.R;
import ez.andm.utils.ImageFactory;
import ez.andm.utils.FormatUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class ProductListAdapter extends ArrayAdapter<ProductModel> {

    public ProductListAdapter(Context context, int resourceId, List<ProductModel> objects) {
        super(context, resourceId, objects);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ProductHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.listview_product_custom, parent, false);
            holder = new ProductHolder(view, position);
            view.setTag(holder);
        } else {
            holder = (ProductHolder) view.getTag();
        }
        holder.populateForm(getContext(), getItem(position), position);
        return view;
    }

    class ProductHolder {

        private ImageView imProduct;
        private TextView tvProduct;
        private TextView tvPrice;

        public ProductHolder(View row, int position) {
            imProduct = (ImageView) row.findViewById(R.id.imProduct);
            tvProduct = (TextView) row.findViewById(R.id.tvProduct);
            tvPrice = (TextView) row.findViewById(R.id.tvPrice);
        }

        void populateForm(Context context, ProductModel model, int position) {
            String filePath = ImageFactory.getProductPath(context, model);
            File outputFile = new File(filePath);

            String thumbFilePath = ImageFactory.getProductThumbPath(context, model);
            File outputThumbFile = new File(thumbFilePath);

            // The thumbnail is preferred and decoded as is; the full image is used only when no
            // thumbnail exists.
            if (outputThumbFile.exists()) {
                // The tag must be set before LoadImage is built, because its constructor reads the
                // path from the tag. A File tag works because only its toString is used.
                imProduct.setTag(outputThumbFile);
                new LoadImage(imProduct, true).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else {
                if (outputFile.exists()) {
                    imProduct.setTag(filePath);
                    new LoadImage(imProduct, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                } else {
                    // An empty tag makes the task return null, so the default product image is
                    // shown once the task completes.
                    imProduct.setTag("");
                    new LoadImage(imProduct, false).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
            }

            tvProduct.setText(model.getProductName());
            tvPrice.setText(FormatUtil.bigDecimalToFormatString(model.getPrice()));
        }
    }

    /**
     * Decoding runs on AsyncTask's thread pool, so several rows can load in parallel. The
     * ImageView is held weakly so a pending task does not keep a discarded view alive.
     */
    class LoadImage extends AsyncTask<Object, Void, Bitmap> {
        private final WeakReference<ImageView> imageViewReference;
        private String filePath;
        private boolean thumb;

        public LoadImage(ImageView imProduct, boolean thumb) {
            this.imageViewReference = new WeakReference<>(imProduct);
            this.filePath = imProduct.getTag().toString();
            this.thumb = thumb;
        }

        // Decode image in background.
        @Override
        protected Bitmap doInBackground(Object... params) {
            // An empty path skips decoding and yields null.
            return this.filePath.length() > 0 ? getBitmapFromFile(this.filePath, this.thumb) : null;
        }

        // Once complete, see if ImageView is still around and set bitmap.
        @Override
        protected void onPostExecute(Bitmap bitmap) {
            ImageView imageView = imageViewReference.get();
            if (imageView != null) {
                // A mismatch between this task's path and the view's current tag means the view
                // now shows another product, so the result is dropped. A null bitmap, from an
                // empty path or a failed decode, falls back to product_image_default.
                if (filePath.compareTo(imageView.getTag().toString()) == 0) {
                    if (bitmap != null) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        imageView.setImageResource(R.drawable.product_image_default);
                    }
                }
            }
        }
    }

    private Bitmap getBitmapFromFile(String filePath, boolean thumb) {
        // Thumbnails go straight through BitmapFactory.decodeFile; other files go through
        // ImageFactory.getBitmapFromFile with arguments 40 and 40.
        return thumb ? BitmapFactory.decodeFile(filePath) : ImageFactory.getBitmapFromFile(filePath, 40, 40);
    }

    public void cleanBitmap() {
    }
}
