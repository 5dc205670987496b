/*
 * Does the same work as UriBitmapLoader, step for step. It opens the uri via the context's
 * ContentResolver, decodes the stream into a Bitmap and returns
 * SupportChatScreenKt.encodeBitmapToDataUrl's result for it, or null. create makes a new instance
 * per run and invoke starts it with Unit.
 */
package app.ui.p2p;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import app.support.SupportChatScreenKt;
import kotlinx.coroutines.CoroutineScope;

import java.io.InputStream;

public final class UriBitmapReader extends L3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
	public Object L$0;
	public final Context $context;
	public final Uri $uri;

	public UriBitmapReader(
			final Context context,
			final Uri uri,
			final kotlin.coroutines.Continuation continuation) {
		super(2, continuation);
		this.$context = context;
		this.$uri = uri;
	}

	@Override
	public final kotlin.coroutines.Continuation create(final Object obj, final kotlin.coroutines.Continuation continuation) {
		final UriBitmapReader uriBitmapReader = new UriBitmapReader(this.$context, this.$uri, continuation);
		// L$0 holds the scope object, but nothing in invokeSuspend uses it.
		uriBitmapReader.L$0 = obj;
		return uriBitmapReader;
	}

	@Override
	public final Object invoke(final Object coroutineScope, final Object continuation) {
		return ((UriBitmapReader)this.create((CoroutineScope)coroutineScope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	// Decodes the image behind the uri and encodes it; any failure yields null.
	@Override
	public final Object invokeSuspend(final Object result) {
		kotlin.ResultKt.throwOnFailure(result);
		Object value;
		try {
			final InputStream openInputStream = this.$context.getContentResolver().openInputStream(this.$uri);
			// When the resolver yields no stream, the result is null and no decoding happens.
			if (openInputStream == null) {
				value = null;
			} else {
				final InputStream inputStream = openInputStream;
				final Bitmap bitmap;
				try {
					bitmap = BitmapFactory.decodeStream(inputStream);
				} catch (final Throwable t) {
					// A throwable from decoding goes with the stream to P.a_2.o and is then
					// rethrown, so the outer catch handles it.
					P.a_2.o(inputStream, t);
					throw t;
				}
				// On the success path, this call gets null in place of a throwable.
				P.a_2.o(inputStream, null);
				// A null Bitmap, which decodeStream returns for undecodable data, skips the
				// encoder and gives null.
				value = bitmap != null ? SupportChatScreenKt.encodeBitmapToDataUrl(bitmap) : null;
			}
		} catch (final Throwable t) {
			// Any throwable from opening, decoding or encoding is passed to l4.l_2.p here.
			value = l4.l_2.p(t);
		}
		// Values that are not F3.h_2 instances, including null and the encoder's result, pass
		// through unchanged.
		if (!(value instanceof F3.h_2)) {
			return value;
		}
		return null;
	}
}
