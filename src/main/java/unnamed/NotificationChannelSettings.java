/*
 * Copies a NotificationChannel's settings into fields. The constructor reads the channel through
 * static wrapper classes grouped by API level and keeps importance, badge, sound, audio
 * attributes, lights, light color and vibration pattern. Calls to newer platform methods are
 * guarded by SDK checks at 29 and 30. ChannelApi also offers a factory and setters that the
 * constructor itself does not use.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.Objects;

public final class NotificationChannelSettings {
    /**
     * Starts as true but is always overwritten with the channel's value before the constructor
     * returns.
     */
    public boolean showBadge;
    /**
     * Preset to the system default notification sound, then replaced by the channel's own sound.
     */
    public Uri sound;
    /**
     * Preset to 0, then replaced by the channel's light color.
     */
    public int lightColor;
    public final int importance;
    /**
     * Preset to the platform default notification audio attributes, then replaced by the
     * channel's.
     */
    public AudioAttributes audioAttributes;
    public final boolean showLights;
    public final long[] vibrationPattern;

    public NotificationChannelSettings(NotificationChannel channel) {
        // The id is read first and only checked for null; it is not stored.
        String id = ChannelApi.getId(channel);
        int channelImportance = ChannelApi.getImportance(channel);
        this.showBadge = true;
        this.sound = Settings.System.DEFAULT_NOTIFICATION_URI;
        this.lightColor = 0;
        Objects.requireNonNull(id);
        this.importance = channelImportance;
        this.audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        // These values are read from the channel but not kept.
        ChannelApi.getName(channel);
        ChannelApi.getDescription(channel);
        ChannelApi.getGroup(channel);
        this.showBadge = ChannelApi.canShowBadge(channel);
        this.sound = ChannelApi.getSound(channel);
        this.audioAttributes = ChannelApi.getAudioAttributes(channel);
        this.showLights = ChannelApi.shouldShowLights(channel);
        this.lightColor = ChannelApi.getLightColor(channel);
        ChannelApi.shouldVibrate(channel);
        this.vibrationPattern = ChannelApi.getVibrationPattern(channel);
        // Callers must already run on API 26 or later, where NotificationChannel exists. The SDK
        // level is read once and reused for the three checks below.
        int n = Build.VERSION.SDK_INT;
        // getParentChannelId and getConversationId exist only from API 30, so these calls must
        // stay behind this check.
        if (n >= 30) {
            ConversationApi.getParentChannelId(channel);
            ConversationApi.getConversationId(channel);
        }
        ChannelApi.canBypassDnd(channel);
        ChannelApi.getLockscreenVisibility(channel);
        // canBubble exists from API 29, one level below the conversation methods.
        if (n >= 29) {
            BubbleApi.canBubble(channel);
        }
        if (n >= 30) {
            ConversationApi.isImportantConversation(channel);
        }
    }

    /**
     * Holds the API 29 call; the constructor invokes it only when SDK_INT is at least 29, and its
     * result is dropped.
     */
    public static final class BubbleApi {
        public static void canBubble(NotificationChannel channel) {
            channel.canBubble();
        }
    }

    /**
     * One-line static forwards to NotificationChannel methods. The void ones call a getter and
     * drop its result.
     */
    public static final class ChannelApi {
        public static void canBypassDnd(NotificationChannel channel) {
            channel.canBypassDnd();
        }

        public static boolean canShowBadge(NotificationChannel channel) {
            return channel.canShowBadge();
        }

        /**
         * The argument order differs from the platform constructor: importance and name come first
         * here, then id, and are reordered to id, name, importance.
         */
        public static NotificationChannel create(int importance, CharSequence name, String id) {
            return new NotificationChannel(id, name, importance);
        }

        public static void enableLights(NotificationChannel channel, boolean value) {
            channel.enableLights(value);
        }

        public static void enableVibration(NotificationChannel channel, boolean value) {
            channel.enableVibration(value);
        }

        public static AudioAttributes getAudioAttributes(NotificationChannel channel) {
            return channel.getAudioAttributes();
        }

        public static String getDescription(NotificationChannel channel) {
            return channel.getDescription();
        }

        public static String getGroup(NotificationChannel channel) {
            return channel.getGroup();
        }

        public static String getId(NotificationChannel channel) {
            return channel.getId();
        }

        public static int getImportance(NotificationChannel channel) {
            return channel.getImportance();
        }

        public static int getLightColor(NotificationChannel channel) {
            return channel.getLightColor();
        }

        public static void getLockscreenVisibility(NotificationChannel channel) {
            channel.getLockscreenVisibility();
        }

        public static CharSequence getName(NotificationChannel channel) {
            return channel.getName();
        }

        public static Uri getSound(NotificationChannel channel) {
            return channel.getSound();
        }

        public static long[] getVibrationPattern(NotificationChannel channel) {
            return channel.getVibrationPattern();
        }

        public static void setDescription(NotificationChannel channel, String description) {
            channel.setDescription(description);
        }

        public static void setGroup(NotificationChannel channel, String group) {
            channel.setGroup(group);
        }

        public static void setLightColor(NotificationChannel channel, int color) {
            channel.setLightColor(color);
        }

        public static void setShowBadge(NotificationChannel channel, boolean showBadge) {
            channel.setShowBadge(showBadge);
        }

        /**
         * Sound and audio attributes are set together, because the platform method takes both.
         */
        public static void setSound(NotificationChannel channel, Uri sound, AudioAttributes audioAttributes) {
            channel.setSound(sound, audioAttributes);
        }

        public static void setVibrationPattern(NotificationChannel channel, long[] vibrationPattern) {
            channel.setVibrationPattern(vibrationPattern);
        }

        public static boolean shouldShowLights(NotificationChannel channel) {
            return channel.shouldShowLights();
        }

        public static boolean shouldVibrate(NotificationChannel channel) {
            return channel.shouldVibrate();
        }
    }

    /**
     * API 30 methods; the constructor calls them only when SDK_INT is 30 or higher.
     */
    public static final class ConversationApi {
        public static String getConversationId(NotificationChannel channel) {
            return channel.getConversationId();
        }

        public static String getParentChannelId(NotificationChannel channel) {
            return channel.getParentChannelId();
        }

        public static void isImportantConversation(NotificationChannel channel) {
            channel.isImportantConversation();
        }
    }
}
