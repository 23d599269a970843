/* Stand-in for the Glide WebP integration (com.bumptech.glide.integration.webp): registers its decoder; declare it in the manifest as GlideModule meta-data. */
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.module.GlideModule;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Makes Glide decode WebP data, from streams and buffers, into WebpDrawable. */
public class WebpGlideModule implements GlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Only WebpDrawable targets are registered here; the library also registers WebP decoders
        // that give a Bitmap.
        registry.prepend(InputStream.class, WebpDrawable.class, new Decoder<>());
        registry.prepend(ByteBuffer.class, WebpDrawable.class, new Decoder<>());
    }

    private static class Decoder<T> implements ResourceDecoder<T, WebpDrawable> {
        @Override
        public boolean handles(T source, Options options) throws IOException {
            byte[] head = new byte[12];
            if (source instanceof ByteBuffer) {
                ByteBuffer b = ((ByteBuffer) source).duplicate();
                if (b.remaining() < 12) return false;
                b.get(head);
            } else {
                InputStream in = (InputStream) source;
                in.mark(12);
                int n = 0;
                for (int r; n < 12 && (r = in.read(head, n, 12 - n)) > 0; ) n += r;
                in.reset();
                if (n < 12) return false;
            }
            return new String(head, 0, 4).equals("RIFF") && new String(head, 8, 4).equals("WEBP");
        }

        @Override
        public Resource<WebpDrawable> decode(T source, int width, int height, Options options) throws IOException {
            byte[] data;
            if (source instanceof ByteBuffer) {
                ByteBuffer b = ((ByteBuffer) source).duplicate();
                data = new byte[b.remaining()];
                b.get(data);
            } else {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[16384];
                for (int r; (r = ((InputStream) source).read(buf)) > 0; ) out.write(buf, 0, r);
                data = out.toByteArray();
            }
            // Decoding rests on BitmapFactory, so a file the platform cannot read gives null,
            // while the library decodes WebP itself in native code.
            WebpDrawable d = WebpDrawable.decode(data);
            return d == null ? null : d.resource();
        }
    }
}
