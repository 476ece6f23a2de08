/*
 * Configures the shared Universal Image Loader instance with library defaults built from the
 * context, which must happen before images load.
 */
package com.lanbelio.client.util;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** 异步加载图片类 */
public class ImgLoader {
    public static void init(Context context) {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
    }
}
