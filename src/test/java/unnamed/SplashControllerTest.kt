package unnamed

import android.view.View
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SplashControllerTest {
  @Test
  fun splashIsKeptUntilTheContentClearsTheFlag() {
    val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
    val flag = FlagRef().apply { value = true }
    SplashControllerApi31(activity).keepWhile(SplashHoldCondition(flag))
    activity.setContentView(View(activity))
    val observer = activity.window.decorView.viewTreeObserver
    // dispatchOnPreDraw answers whether a listener cancelled the draw.
    assertTrue(observer.dispatchOnPreDraw())
    // The draw stays cancelled on every pre-draw while the flag is true.
    assertTrue(observer.dispatchOnPreDraw())
    flag.value = false
    // Once the flag is cleared, the draw goes ahead.
    assertFalse(observer.dispatchOnPreDraw())
  }
}
