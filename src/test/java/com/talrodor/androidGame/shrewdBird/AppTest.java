/*
 * Robolectric tests that check the app's generated resources and manifest. Every R constant must
 * map back to its own name, and the app label and theme must come from the manifest. The
 * video-play layout must inflate with all its views, and the push-message permission must be
 * declared with signature protection.
 */
package com.talrodor.androidGame.shrewdBird;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.PermissionInfo;
import android.view.LayoutInflater;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantOfRResolvesAndTheAppStartsFromTheManifest() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The expected name is built as package:type/field, so for example
                // R.string.app_name must resolve to the app's package followed by string/app_name.
                // A mismatched or unknown id fails the assertion.
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        app.getResources().getResourceName(field.getInt(null)));
            }
        }
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()));
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
    }

    @Test
    public void videoPlayLayoutInflatesWithItsViews() {
        View play = LayoutInflater.from(app).inflate(R.layout.unityads_view_video_play, null);
        for (int id : new int[] {R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText, R.id.unityAdsVideoBufferingText,
                R.id.unityAdsVideoCountDown, R.id.unityAdsVideoTimeLeftPrefix, R.id.unityAdsVideoTimeLeftText,
                R.id.unityAdsVideoTimeLeftSuffix}) {
            assertNotNull(play.findViewById(id));
        }
        View toggle = play.findViewById(R.id.unityAdsAudioToggleView);
        // Both mute icons are looked up inside the toggle view, so they must be its descendants
        // and not just present elsewhere in the layout.
        assertNotNull(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerWaves));
        assertNotNull(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerX));
    }

    @Test
    public void pushMessagePermissionIsDeclaredWithSignatureProtection() throws Exception {
        // If the permission is not declared, getPermissionInfo throws NameNotFoundException, which
        // fails the test.
        PermissionInfo permission = app.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0);
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.getProtection());
    }
}
