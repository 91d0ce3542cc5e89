/*
 * Loads typefaces from font queries, caches successes under a key built from the query ids and a
 * numeric argument, and merges concurrent requests for the same key. requestTypface either answers
 * from the cache at once or registers the caller's callback under the key. Only the first caller
 * for a key starts a FontLoadTask, which runs on the supplied executor or a private one-thread
 * pool, and its result goes through a handler to a PendingResultDispatcher for that key.
 * fetchTypefaceSync does the blocking part: cache check, provider fetch, result-code checks,
 * typeface creation and caching.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class FontRequestWorker {
    /**
     * Holds successful typefaces keyed by buildRequestKey strings. Both request paths read it, and
     * only fetchTypefaceSync writes to it.
     */
    public static final BoundedCache<String, Typeface> typefaceCache = new BoundedCache<>(16);

    public static final ThreadPoolExecutor stackConstructor;

    public static final Object pendingLock;
    /**
     * Maps each key to the callbacks waiting on its in-flight load. All access here happens under
     * pendingLock.
     */
    public static final CompactMap<String, ArrayList<ValueConsumer<TypefaceResult>>> pendingRequests;

    static {
        FontThreadFactory threadFactory = new FontThreadFactory();
        LinkedBlockingDeque<Runnable> queue = new LinkedBlockingDeque<>();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // With zero core threads and a maximum of one, loads on this pool run one at a time.
        // allowCoreThreadTimeOut lets the idle worker exit after 10 seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, timeUnit, queue, threadFactory);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        stackConstructor = threadPoolExecutor;
        pendingLock = new Object();
        pendingRequests = new CompactMap<>();
    }

    public static final class TypefaceResult {
        public final Typeface typeface;
        public final int resultCode;

        /**
         * Failure result: the typeface is null and the given code is kept.
         */
        public TypefaceResult(int i) {
            final Typeface builtinTypeface = null;
            this.typeface = builtinTypeface;
            this.resultCode = i;
        }

        /**
         * Success result: resultCode 0 means no error.
         */
        public TypefaceResult(Typeface typeface) {
            this.typeface = typeface;
            int resultCodeNoError = 0;
            this.resultCode = resultCodeNoError;
        }
    }

    /**
     * Returns the cached typeface when there is one, after also posting it to the holder's
     * callback on the holder's executor. Otherwise it returns null, and the outcome arrives later
     * through the registered callback.
     */
    public static Typeface requestTypface(Context context, List list, int i, CallbackExecutor callbackExecutor, FontCallbackHolder callbackHolder) {
        Executor executor = callbackExecutor;
        final String key = buildRequestKey(i, list);
        final Typeface success = typefaceCache.get(key);
        if(success != null) {
            CallbackExecutor resultExecutor = callbackHolder.executor;
            FontContract.Callback callback = callbackHolder.callback;
            resultExecutor.execute(new TypefaceDeliveryTask(callback, success));
            return success;
        }

        ResultForwarder forwarder = new ResultForwarder(callbackHolder);
        // Requests for the same key share one load; later callers only wait for its result.
        synchronized (pendingLock) {
            ArrayList<ValueConsumer<TypefaceResult>> pending = pendingRequests.get(key);
            if(pending != null) {
                pending.add(forwarder);
                return null;
            }
            ArrayList<ValueConsumer<TypefaceResult>> list2 = new ArrayList<>();
            list2.add(forwarder);
            pendingRequests.put(key, list2);
        }

        FontLoadTask requestFromProvider = new FontLoadTask(key, context, list, i);
        // A null callbackExecutor falls back to the shared one-thread pool. Otherwise the load
        // runs on the caller's executor.
        Executor requestExecutor = callbackExecutor == null ? stackConstructor : executor;
        PendingResultDispatcher mainThreadFailureCallback = new PendingResultDispatcher(key);
        // A thread without a looper gets a handler on the main looper, so delivery always has a
        // looper to post to.
        Handler handler = Looper.myLooper() == null ? new Handler(Looper.getMainLooper()) : new Handler();

        // The reply task carries the load task, the per-key dispatcher and the handler. The return
        // above means only the first caller for a key reaches this point.
        HandlerReplyTask replyTask = new HandlerReplyTask<>();
        replyTask.task = requestFromProvider;
        replyTask.consumer = mainThreadFailureCallback;
        replyTask.handler = handler;
        requestExecutor.execute(replyTask);
        return null;
    }

    /**
     * Pairs each query id with the numeric argument and separates the pairs with semicolons. For
     * example, ids a and b with id 400 give "a-400;b-400", and an empty list gives an empty key.
     */
    public static String buildRequestKey(int id, List providerQueryRequests) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < providerQueryRequests.size(); i++) {
            sb.append(((FontQuery) providerQueryRequests.get(i)).id);
            sb.append("-");
            sb.append(id);
            if (i < providerQueryRequests.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    /**
     * Blocking load that checks the cache first, so a key filled after requestTypface's lookup is
     * not fetched again. Result codes: -1 when the provider package is missing, -2 for status 1, 1
     * for an empty first family, and -3 for any other status, a negative font code or a null
     * typeface.
     */
    public static TypefaceResult fetchTypefaceSync(String str, Context context, List<FontQuery> list, int id) {
        Trace.beginSection("getFontSync");
        try {
            Typeface cachedTypeface = typefaceCache.get(str);
            if(cachedTypeface != null) {
                return new TypefaceResult(cachedTypeface);
            }

            FontContract.FamilyResult result;
            try {
                result = FontFetcher.fetch(context, list);
            } catch(PackageManager.NameNotFoundException nnfe) {
                return new TypefaceResult(-1);
            }
            List fetchedResults = result.fonts;
            int status = result.status;

            // Only the first font family decides the result code; negative font codes map to -3.
            int resultCode;
            if(status == 0) {
                // For example, first-family codes {0, 2, 0} give 2 and {0, -5} give -3. Later
                // families are not checked.
                FontContract.FontInfo[] singleResultVerification = (FontContract.FontInfo[]) fetchedResults.get(0);
                if((singleResultVerification == null) || singleResultVerification.length == 0) {
                    resultCode = 1;
                } else {
                    resultCode = 0;
                    for(FontContract.FontInfo info : singleResultVerification) {
                        int code = info.resultCode;
                        if(code != 0) {
                            resultCode = code < 0 ? -3 : code;
                            break;
                        }
                    }
                }
            } else if(status == 1) {
                resultCode = -2;
            } else {
                resultCode = -3;
            }

            if(resultCode != 0) {
                return new TypefaceResult(resultCode);
            }

            Typeface typeface;
            // With more than one font family on API 29 or later, one typeface is built from all
            // families with fallback. Otherwise only the first family is used.
            if(fetchedResults.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                TypefaceFactoryImpl impl = TypefaceFactory.IMPL;
                Trace.beginSection("TypefaceCompat.createFromFontInfoWithFallback");
                try {
                    typeface = impl.createFromFontInfoWithFallback(id, context, fetchedResults);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontContract.FontInfo[] fonts = (FontContract.FontInfo[]) fetchedResults.get(0);
                TypefaceFactoryImpl impl = TypefaceFactory.IMPL;
                Trace.beginSection("TypefaceCompat.createFromFontInfo");
                try {
                    typeface = impl.createFromFontInfo(context, fonts, id);
                } finally {
                    Trace.endSection();
                }
            }

            // Only non-null typefaces are cached. A null typeface reports -3 and leaves the cache
            // unchanged.
            if(typeface != null) {
                typefaceCache.put(str, typeface);
                return new TypefaceResult(typeface);
            }
            return new TypefaceResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
