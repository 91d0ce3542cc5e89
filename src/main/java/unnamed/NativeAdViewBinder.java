/*
 * Runnable that places an ad-choices view and the main media content into an ad view. It first
 * looks for a container among two named assets when the config's zze or zzc check holds. It then
 * takes the ad's own choices view or builds a zzbme from a zzbmd, and puts that view either into
 * the container or into a full-size wrapper added to the root. Next it picks the first ViewGroup
 * among the zzdrm asset names, queues an AttributionUpdateTask on renderer.h, and fills that group
 * through a zzT or zzU callback or with a main-image ImageView.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzbix;
import com.google.android.gms.internal.ads.zzbjg;
import com.google.android.gms.internal.ads.zzbmd;
import com.google.android.gms.internal.ads.zzbme;
import com.google.android.gms.internal.ads.zzbmk;
import com.google.android.gms.internal.ads.zzbms;
import com.google.android.gms.internal.ads.zzdqr;
import com.google.android.gms.internal.ads.zzdqw;
import com.google.android.gms.internal.ads.zzdrm;
import com.google.android.gms.internal.ads.zzdrq;
import com.google.android.gms.internal.ads.zzdso;

import java.util.List;

public final class NativeAdViewBinder implements Runnable {
    public final zzdrq renderer;
    public final zzdso adView;

    public NativeAdViewBinder(zzdrq renderer, zzdso adView) {
        this.renderer = renderer;
        this.adView = adView;
    }

    @Override
    public final void run() {
        zzdrq renderer = this.renderer;
        zzdqw config = renderer.c;
        boolean isCustom = config.zze();
        zzdso adView = this.adView;
        Context context = null;
        ViewGroup group;
        // Labeled block: leaving it by break keeps the first ViewGroup found, and running off its
        // end sets group to null.
        findContainer: {
            if (isCustom || config.zzc()) {
                // The two names are tried in this order. The first asset that is a ViewGroup wins,
                // and views of any other kind are skipped.
                String[] assetNames = {"1098", "3011"};
                for (int i = 0; i < 2; i++) {
                    View view = adView.zzk(assetNames[i]);
                    if (view instanceof ViewGroup) {
                        group = (ViewGroup) view;
                        break findContainer;
                    }
                }
            }
            group = null;
        }
        Context viewContext = adView.zzdF().getContext();
        // -2 is WRAP_CONTENT for width and height, and zzdrq.a may adjust these params from the
        // choices info.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-2, -2);
        zzdqr ad = renderer.d;
        View view;
        if (ad.zzA() != null) {
            view = ad.zzA();
            zzbmk choicesInfo = renderer.i;
            // Layout params are only applied to the ad's own view when there is choices info and
            // no container was found.
            if (choicesInfo != null && group == null) {
                zzdrq.a(params, choicesInfo.zze);
                view.setLayoutParams(params);
                group = null;
            }
        } else if (!(ad.zzz() instanceof zzbmd)) {
            view = null;
        } else {
            zzbmd choicesAd = (zzbmd) ad.zzz();
            if (group == null) {
                zzdrq.a(params, choicesAd.zzh());
                group = null;
            }
            view = new zzbme(viewContext, choicesAd, params);
            zzbix descriptionFlag = zzbjg.zzeQ;
            // The content description comes from the flag value read through zzba.zzc().zzd.
            view.setContentDescription((CharSequence) zzba.zzc().zzd(descriptionFlag));
        }
        if (view != null) {
            // A view can have only one parent, and addView throws when it already has one, so the
            // view is detached first.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (group != null) {
                // The container is cleared so the choices view ends up as its only child.
                group.removeAllViews();
                group.addView(view);
            } else {
                // The wrapper fills its parent (-1 is MATCH_PARENT) and is only attached when zzdA
                // returns a root.
                com.google.android.gms.ads.formats.zza wrapperLayout = new com.google.android.gms.ads.formats.zza(adView.zzdF()
                        .getContext());
                wrapperLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                wrapperLayout.addView(view);
                ViewGroup root = adView.zzdA();
                if (root != null) {
                    root.addView(wrapperLayout);
                }
            }
            adView.zzg(adView.zzl(), view, true);
        }
        List assetNames = zzdrm.zza;
        int size = assetNames.size();
        int i = 0;
        ViewGroup mediaGroup;
        // Linear search for the first asset that is a ViewGroup. mediaGroup stays null when none
        // is, e.g. with an empty name list.
        while (true) {
            if (i >= size) {
                mediaGroup = null;
                break;
            }
            View candidate = adView.zzk((String) assetNames.get(i));
            boolean isGroup = candidate instanceof ViewGroup;
            i++;
            if (isGroup) {
                mediaGroup = (ViewGroup) candidate;
                break;
            }
        }
        // The attribution task is queued even when mediaGroup is null, and in that case it
        // receives null.
        renderer.h.execute(new AttributionUpdateTask(renderer, mediaGroup));
        if (mediaGroup != null) {
            // renderer.b with true is tried first. If it succeeds but zzT is null, nothing more is
            // done.
            if (renderer.b(mediaGroup, true)) {
                if (ad.zzT() != null) {
                    ad.zzT().zzaq(new MediaViewCallback(adView, mediaGroup));
                    return;
                }
            } else {
                zzbix fallbackFlag = zzbjg.zzlG;
                // The second attempt with false runs only when the flag is on. If it succeeds but
                // zzU is null, the method also ends without adding a view.
                if ((Boolean) zzba.zzc().zzd(fallbackFlag) && renderer.b(mediaGroup, false)) {
                    if (ad.zzU() != null) {
                        ad.zzU().zzaq(new MediaViewCallback(adView, mediaGroup));
                        return;
                    }
                } else {
                    // The group is emptied first and then refilled with the main image only if
                    // every step below yields a value; any null leaves it empty.
                    mediaGroup.removeAllViews();
                    View rootView = adView.zzdF();
                    if (rootView != null) {
                        context = rootView.getContext();
                    }
                    if (context != null) {
                        zzbms image = renderer.j.zza();
                        if (image != null) {
                            IObjectWrapper wrapper;
                            try {
                                wrapper = image.zzg();
                                if (wrapper == null) {
                                    return;
                                }
                            } catch (RemoteException e) {
                                int unused = com.google.android.gms.ads.internal.util.zze.zza;
                                zzo.zzi("Could not get main image drawable");
                                return;
                            }
                            Drawable drawable = (Drawable) ObjectWrapper.unwrap(wrapper);
                            if (drawable != null) {
                                ImageView imageView = new ImageView(context);
                                imageView.setImageDrawable(drawable);
                                IObjectWrapper scaleTypeWrapper = adView.zzm();
                                // The ad view's own scale type is used only when one is given and
                                // the flag allows it; in every other case zzdrq.k is used.
                                if (scaleTypeWrapper != null) {
                                    zzbix scaleTypeFlag = zzbjg.zzhm;
                                    if ((Boolean) zzba.zzc().zzd(scaleTypeFlag)) {
                                        imageView.setScaleType((ImageView.ScaleType) ObjectWrapper.unwrap(scaleTypeWrapper));
                                    } else {
                                        imageView.setScaleType(zzdrq.k);
                                    }
                                } else {
                                    imageView.setScaleType(zzdrq.k);
                                }
                                imageView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                                mediaGroup.addView(imageView);
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
