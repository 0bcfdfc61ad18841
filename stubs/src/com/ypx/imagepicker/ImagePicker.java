// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.PickerError;
import com.ypx.imagepicker.bean.selectconfig.BaseSelectConfig;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.data.OnImagePickCompleteListener2;
import com.ypx.imagepicker.data.ProgressSceneEnum;
import com.ypx.imagepicker.helper.launcher.PLauncher;
import com.ypx.imagepicker.presenter.IPickerPresenter;
import com.ypx.imagepicker.views.PickerUiConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Picks images through the system: the document picker for the gallery, the camera app for
 * photos. Each picked image is copied into the app's cache (ImageItem.path) next to its content
 * uri (ImageItem.uri); a crop cuts the middle of the image to the ratio and writes cropUrl.
 * Results reach the listener on the main thread; a cancel or a failure reaches an
 * OnImagePickCompleteListener2 as onPickFailed.
 */
public class ImagePicker {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final int CROP_MAX_SIDE = 1080;

    private ImagePicker() {
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }

    /** Called by MultiPickerBuilder: the system picker, then the copies (and the crop, if any). */
    public static void pickFromSystem(Activity activity, IPickerPresenter presenter, BaseSelectConfig config,
                                      ArrayList<ImageItem> lastImageList, CropConfig cropConfig,
                                      OnImagePickCompleteListener listener) {
        int room = Math.max(1, config.getMaxCount() - lastImageList.size());
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        List<String> types = new ArrayList<>();
        for (MimeType type : config.getMimeTypes()) {
            types.add(type.toString());
        }
        intent.setType(types.size() == 1 ? types.get(0) : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, room > 1);
        PLauncher.init(activity).startActivityForResult(intent, (resultCode, data) -> {
            List<Uri> uris = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        uris.add(clipData.getItemAt(i).getUri());
                    }
                } else if (data.getData() != null) {
                    uris.add(data.getData());
                }
            }
            if (uris.isEmpty()) {
                fail(listener, PickerError.CANCEL);
                return;
            }
            // The system picker takes no cap, so more than room can come back. After the tip only
            // the first room are kept. For example, maxCount 9 with 7 already chosen gives room 2,
            // and 5 picks keep the first 2.
            if (uris.size() > room) {
                presenter.overMaxCountTip(activity, config.getMaxCount());
                uris = uris.subList(0, room);
            }
            List<Uri> picked = uris;
            DialogInterface progress = presenter.showProgressDialog(activity,
                    cropConfig == null ? ProgressSceneEnum.loadMediaItem : ProgressSceneEnum.crop);
            WORKER.execute(() -> {
                ArrayList<ImageItem> result = new ArrayList<>(lastImageList);
                PickerError error = null;
                try {
                    for (Uri uri : picked) {
                        ImageItem item = copyToCache(activity, uri);
                        if (cropConfig != null) {
                            crop(activity, item, cropConfig);
                        }
                        result.add(item);
                    }
                } catch (IOException e) {
                    error = cropConfig == null ? PickerError.MEDIA_NOT_FOUND : PickerError.CROP_EXCEPTION;
                }
                PickerError failure = error;
                MAIN.post(() -> {
                    if (progress != null) {
                        progress.dismiss();
                    }
                    if (failure != null) {
                        fail(listener, failure);
                    } else {
                        listener.onImagePickComplete(result);
                    }
                });
            });
        });
    }

    /** Takes a photo with the camera app; it stays in the gallery (DCIM) only when isCopyInDCIM. */
    public static void takePhoto(Activity activity, String imageName, boolean isCopyInDCIM,
                                 OnImagePickCompleteListener listener) {
        capture(activity, imageName, isCopyInDCIM, null, listener);
    }

    /** Takes a photo, then crops it by cropConfig; cropUrl is the cropped file. */
    public static void takePhotoAndCrop(Activity activity, IPickerPresenter presenter, CropConfig cropConfig,
                                        boolean isCopyInDCIM, OnImagePickCompleteListener listener) {
        // presenter is not used here. No crop page or progress dialog is shown, and the photo is
        // cut automatically around its middle by crop rather than by the user as in the library.
        capture(activity, null, isCopyInDCIM, cropConfig, listener);
    }

    private static void capture(Activity activity, String imageName, boolean isCopyInDCIM, CropConfig cropConfig,
                                OnImagePickCompleteListener listener) {
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        String name = imageName != null && !imageName.isEmpty() ? imageName : "IMG_" + System.currentTimeMillis();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name.endsWith(".jpg") ? name : name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Camera");
        }
        Uri output;
        try {
            output = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            output = null;
        }
        if (output == null) {
            fail(listener, PickerError.TAKE_PHOTO_FAILED);
            return;
        }
        Uri photo = output;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photo);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        PLauncher.init(activity).startActivityForResult(intent, (resultCode, data) -> {
            if (resultCode != Activity.RESULT_OK) {
                resolver.delete(photo, null, null);
                fail(listener, PickerError.CANCEL);
                return;
            }
            WORKER.execute(() -> {
                ImageItem item = null;
                PickerError error = null;
                try {
                    item = copyToCache(activity, photo);
                    if (!isCopyInDCIM) {
                        resolver.delete(photo, null, null);
                        item.setUri(Uri.fromFile(new File(item.getPath())));
                    }
                    if (cropConfig != null) {
                        crop(activity, item, cropConfig);
                    }
                } catch (IOException e) {
                    error = cropConfig == null ? PickerError.TAKE_PHOTO_FAILED : PickerError.CROP_EXCEPTION;
                }
                ImageItem taken = item;
                PickerError failure = error;
                MAIN.post(() -> {
                    if (failure != null) {
                        fail(listener, failure);
                    } else {
                        ArrayList<ImageItem> result = new ArrayList<>();
                        result.add(taken);
                        listener.onImagePickComplete(result);
                    }
                });
            });
        });
    }

    /**
     * Shows the images full screen from position pos, one page each; "delete" takes the shown one
     * out. When the preview closes, the listener gets the images that are left.
     */
    public static <T> void preview(Activity activity, IPickerPresenter presenter, ArrayList<T> imageList,
                               int pos, OnImagePickCompleteListener listener) {
        ArrayList<ImageItem> items = transitArray(imageList);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        PickerUiConfig uiConfig = presenter.getUiConfig(activity);
        root.setBackgroundColor(uiConfig != null ? uiConfig.getPreviewBackgroundColor() : Color.BLACK);
        FrameLayout bar = new FrameLayout(activity);
        TextView back = barButton(activity, "\u2190", Gravity.START);
        TextView delete = barButton(activity, "\u2715", Gravity.END);
        bar.addView(back);
        bar.addView(delete);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewPager2 pager = new ViewPager2(activity);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                return new RecyclerView.ViewHolder(imageView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                presenter.displayImage(holder.itemView, items.get(position),
                        activity.getResources().getDisplayMetrics().widthPixels, true);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        };
        pager.setAdapter(adapter);
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        pager.setCurrentItem(Math.max(0, Math.min(pos, items.size() - 1)), false);
        back.setOnClickListener(v -> dialog.dismiss());
        delete.setOnClickListener(v -> {
            if (items.isEmpty()) {
                return;
            }
            items.remove(pager.getCurrentItem());
            adapter.notifyDataSetChanged();
            if (items.isEmpty()) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(root);
        dialog.setOnDismissListener(d -> listener.onImagePickComplete(items));
        dialog.show();
    }

    private static TextView barButton(Context context, String text, int gravity) {
        TextView button = new TextView(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(20);
        button.setGravity(Gravity.CENTER);
        button.setLayoutParams(new FrameLayout.LayoutParams(size, size, gravity));
        return button;
    }

    private static void fail(OnImagePickCompleteListener listener, PickerError error) {
        if (listener instanceof OnImagePickCompleteListener2) {
            ((OnImagePickCompleteListener2) listener).onPickFailed(error);
        }
    }

    /** Copies the content at uri into the cache, so that it has a file path. */
    private static ImageItem copyToCache(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String mimeType = resolver.getType(uri);
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // Some providers cannot be queried; the file then gets a made-up name.
        }
        if (name == null) {
            String extension = mimeType == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            name = "picked" + (extension == null ? "" : "." + extension);
        }
        File dir = new File(context.getCacheDir(), "picker");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        ImageItem item = new ImageItem();
        item.setUri(uri);
        item.setPath(file.getAbsolutePath());
        item.setMimeType(mimeType);
        return item;
    }

    /** Cuts the middle of the image to the crop ratio (a circle if asked) and writes it next to the copy. */
    private static void crop(Context context, ImageItem item, CropConfig cropConfig) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(item.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not an image: " + item.getPath());
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // inSampleSize doubles while another halving would still leave the longer side at 1080 or
        // more. A 4000x3000 image stops at 2, since 4000/4 = 1000 is below 1080, so it decodes at
        // 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= CROP_MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap source = BitmapFactory.decodeFile(item.getPath(), options);
        if (source == null) {
            throw new IOException("cannot decode " + item.getPath());
        }
        // Ratio 1:1 on that 2000x1500 bitmap: width 2000 gives height 2000, which is too tall, so
        // height becomes 1500 and width 1500. The scale 1080/1500 = 0.72 then yields a 1080x1080
        // output, and the translate of -250 centres the cut.
        float ratio = (float) cropConfig.getCropRatioX() / cropConfig.getCropRatioY();
        int width = source.getWidth();
        int height = Math.round(width / ratio);
        if (height > source.getHeight()) {
            height = source.getHeight();
            width = Math.round(height * ratio);
        }
        float scale = Math.min(1f, (float) CROP_MAX_SIDE / Math.max(width, height));
        int outWidth = Math.max(1, Math.round(width * scale));
        int outHeight = Math.max(1, Math.round(height * scale));
        Bitmap cropped = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(cropped);
        canvas.scale(scale, scale);
        canvas.translate(-(source.getWidth() - width) / 2f, -(source.getHeight() - height) / 2f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (cropConfig.isCircle()) {
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            float radius = Math.min(width, height) / 2f;
            canvas.drawCircle(source.getWidth() / 2f, source.getHeight() / 2f, radius, paint);
        } else {
            canvas.drawBitmap(source, 0, 0, paint);
        }
        source.recycle();
        File out = new File(new File(item.getPath()).getParentFile(),
                "crop_" + System.currentTimeMillis() + (cropConfig.isCircle() ? ".png" : ".jpg"));
        try (OutputStream stream = new FileOutputStream(out)) {
            cropped.compress(cropConfig.isCircle() ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, stream);
        }
        cropped.recycle();
        item.setCropUrl(out.getAbsolutePath());
    }

    /** The images of a list of ImageItems or of paths (String), as the library takes either. */
    public static <T> ArrayList<ImageItem> transitArray(ArrayList<T> imageList) {
        ArrayList<ImageItem> items = new ArrayList<>();
        if (imageList == null) return items;
        for (T t : imageList) {
            if (t instanceof ImageItem) {
                items.add((ImageItem) t);
            } else if (t instanceof String) {
                ImageItem item = new ImageItem();
                item.setPath((String) t);
                items.add(item);
            }
        }
        return items;
    }
}
