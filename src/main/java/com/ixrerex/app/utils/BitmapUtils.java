/*
 * Converts drawables and resources into bitmaps, decodes images from content URIs and file paths,
 * resizes them, and saves bitmaps as PNG files. Resizing comes in three forms: scaleBitmap keeps
 * the aspect ratio and fits the longer side, centerInSquare letterboxes into a square, and
 * decodeFileCropped center-crops to an exact size. decodeScaledUri opens its URI twice, first to
 * read the image bounds and then to decode a subsampled image. decodeFileScaled and
 * decodeFileCropped both start from decodeFile. Every method is static and no state is shared
 * between calls.
 */
package com.ixrerex.app.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;


import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtils {

    /**
     * Renders the drawable at its intrinsic size, and setBounds makes it fill the whole bitmap.
     * Bitmap.createBitmap rejects a width or height of zero or less, and a drawable with no
     * intrinsic size reports such a value.
     */
    public static Bitmap drawableToBitmap (Drawable drawable) {
        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
	}

    /**
     * Scales the source so its longer side equals newSize and centers it on a transparent square.
     * For example, 400x200 into 100 gives a scale of 4, a 100x50 image, and left 0, top 25.
     */
    public static Bitmap centerInSquare(Bitmap source, int newSize) {
        float scale = (float) Math.max(source.getWidth(), source.getHeight()) / newSize;
        int newWidth = (int)(source.getWidth() / scale);
        int newHeight = (int)(source.getHeight() / scale);
        Bitmap newBitmap = Bitmap.createScaledBitmap(source, newWidth,
                                                     newHeight, false);
        Bitmap squareBitmap = Bitmap.createBitmap(newSize, newSize,
                                                  Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(squareBitmap);
        // The subtraction and halving are integer operations done before the float conversion, so
        // an odd gap is truncated: (100 - 49) / 2 gives 25.
        float left = (newSize - newWidth) / 2;
        float top = (newSize - newHeight) / 2;
        canvas.drawBitmap(newBitmap, left, top, new Paint());
        newBitmap.recycle();
        return squareBitmap;
    }

	/**
	 * Picks the drawable lookup that matches the API level, then turns the drawable into a bitmap
	 * through toBitmap.
	 */
	@SuppressWarnings("deprecation")
	public static Bitmap loadResourceBitmap(Context context, int resId) {
		final Drawable drawable;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		   drawable = ContextCompat.getDrawable(context, resId);
		} else {
		   drawable = context.getResources().getDrawable(resId);
		}
		return toBitmap(drawable);
	}

	/**
	 * A BitmapDrawable already holds a bitmap, and that same object is returned. Any other
	 * drawable is rendered into a new bitmap.
	 */
	private static Bitmap toBitmap(Drawable drawable) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		} else {
			return drawableToBitmap(drawable);
		}
	}

	/**
	 * Returns null for a null URI or when the content cannot be opened. When size is zero or less,
	 * the image is decoded at full resolution and is not rescaled.
	 */
	public static Bitmap decodeScaledUri(ContentResolver contentResolver, Uri imageUri, int size) {
		if (imageUri == null) {
			return null;
		}
		try {
			InputStream inStream;
			inStream = contentResolver.openInputStream(imageUri);

			// Decode image size only
			BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
			// The bounds-only pass fills outWidth and outHeight without allocating pixels. It
			// consumes the stream, which is why a second stream is opened further down.
			decodeOptions.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(inStream, null, decodeOptions);
			closeQuietly(inStream);

			// Fits the longer side to size. For example, 4000x3000 with size 1000 gives a ratio of
			// 1.333, so outWidth is 1000 and outHeight is 750. A portrait or square image takes
			// the else branch and shrinks the width instead.
			float ratio = (float)decodeOptions.outWidth / decodeOptions.outHeight;
			int outWidth = size;
			int outHeight = size;
			if (ratio > 1) {
				outHeight = (int)(outHeight / ratio);
			}
			else {
				outWidth = (int)(outWidth * ratio);
			}

			inStream = contentResolver.openInputStream(imageUri);
			BitmapFactory.Options decodeOptions2 = new BitmapFactory.Options();
			decodeOptions2.outWidth = outWidth;
			decodeOptions2.outHeight = outHeight;
			decodeOptions2.inPreferredConfig = Bitmap.Config.ARGB_8888;
			int longerSide = Math.max(decodeOptions.outWidth, decodeOptions.outHeight);
			// Subsamples by the integer quotient of longer side over size, so 4000 / 1000 gives 4.
			// This lets the decoder avoid loading the full-size pixels. The result is at least 1.
			decodeOptions2.inSampleSize = size > 0 ? Math.max(1, longerSide / size) : 1;
			Bitmap b = BitmapFactory.decodeStream(inStream, null, decodeOptions2);
			closeQuietly(inStream);
			if (b != null && size > 0) {
				// The exact resize to outWidth x outHeight comes after subsampling, because
				// subsampling only reduces by whole factors. Math.max keeps both sides at 1 pixel
				// or more for very thin images.
				b = Bitmap.createScaledBitmap(b, Math.max(1, outWidth), Math.max(1, outHeight), true);
			}
			return b;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Accepts null and ignores any failure on close, so callers can close the stream without their
	 * own try block.
	 */
	private static void closeQuietly(InputStream stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
			}
		}
	}

	/**
	 * Keeps the aspect ratio and sets the longer side to newSize. For example, 300x600 with
	 * newSize 100 gives a ratio of 0.5 and an output of 50x100. A square image produces newSize x
	 * newSize.
	 */
	public static Bitmap scaleBitmap(Bitmap origin, int newSize) {
		if (origin == null) {
			return null;
		}
		int width = origin.getWidth();
		int height = origin.getHeight();
		float ratio = (float)width / height;
		int outWidth = newSize;
		int outHeight = newSize;
		if (ratio > 1) {
			outHeight = (int)(outHeight / ratio);
		}
		else {
			outWidth = (int)(outWidth * ratio);
		}
		Bitmap newBitmap = Bitmap.createScaledBitmap(origin,outWidth,outHeight,true);
		return newBitmap;
	}

	/**
	 * Returns null when the file cannot be decoded, because scaleBitmap passes a null input
	 * straight through.
	 */
	public static Bitmap decodeFileScaled(String filePath, int newSize) {
		return scaleBitmap(decodeFile(filePath), newSize);
	}

	/**
	 * Center-crop: the larger of the two scale factors makes the image cover the whole target, and
	 * the overflow is centered off-canvas. For example, 400x200 into 100x100 gives a ratio of 0.5,
	 * a 200x100 image drawn at left -50, and the sides are clipped.
	 */
	public static Bitmap decodeFileCropped(String filePath, int newW, int newH) {
		Bitmap origin = decodeFile(filePath);
		if (origin == null) {
			return null;
		}
		int oW = origin.getWidth();
		int oH = origin.getHeight();
		float ratio = Math.max(newW/(float)oW, newH/(float)oH);
		float w = oW*ratio;
		float h = oH*ratio;
		float left = (newW-w)/2;
		float top = (newH-h)/2;
		RectF rect = new RectF(left, top, w+left, h+top);
		Bitmap newBitmap = Bitmap.createBitmap(newW, newH, origin.getConfig());
		Canvas c = new Canvas(newBitmap);
		c.drawBitmap(origin, null, rect, null);
		return newBitmap;
	}

	/**
	 * Decodes the whole file at full size with ARGB_8888 preferred. The result is null when the
	 * file is missing or cannot be decoded.
	 */
	public static Bitmap decodeFile(String filePath) {
		BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		decodeOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
		return BitmapFactory.decodeFile(filePath, decodeOptions);
	}

	/**
	 * Creates any missing parent directories and returns a file URI on success. It returns null if
	 * mkdirs fails or if anything throws. A bare file name with no parent makes getParentFile
	 * return null, so that case also ends in null. PNG is lossless, so the quality value of 100
	 * has no effect. The stream is closed in finally on every path.
	 */
	public static Uri saveBitmapAsPng(String fileName, Bitmap bitmapToSave) {
		FileOutputStream fos = null;
		Uri bitmapUri = null;
		try {
			File file = new File(fileName);
			File fileParent = file.getParentFile();
			if (!fileParent.exists()) {
				if (!fileParent.mkdirs()) {
					return null;
				}
			}
			fos = new FileOutputStream(file);
			bitmapToSave.compress(Bitmap.CompressFormat.PNG, 100, fos);


			fos.flush();
			bitmapUri = Uri.fromFile(file);
		} catch (Exception e) {
			bitmapUri = null;
		} finally  {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
				}
			}
		}
		return bitmapUri;
	}
}
