package com.quavato.stats;

import static org.junit.Assert.assertTrue;

import java.util.List;
import android.content.Context;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void drainMainLooper() {
        ShadowLooper.idleMainLooper();
    }

    @Before
    public void pointAtServerStandIn() {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE).edit()
                .putString("last_bootstrap_url", System.getProperty("server", "http://127.0.0.1:8765")).commit();
    }

    @Test
    public void startShowsBarAndPicksPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        List<String> texts = Screen.texts(activity.getWindow().getDecorView());
        for (String tab : new String[] {"挑码", "统计", "公式", "我的"}) assertTrue(tab + " in " + texts, texts.contains(tab));
        assertTrue(texts.toString(), texts.contains("剩余：49 码"));
    }
}
