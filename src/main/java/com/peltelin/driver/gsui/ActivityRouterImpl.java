/*
 * Supplies the concrete activities behind the ActivityRouter interface. It is exposed as a service
 * provider, so callers can build navigation intents without naming the activity classes.
 */
package com.peltelin.driver.gsui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didichuxing.foundation.spi.annotation.ServiceProvider;
import com.peltelin.driver.gsui.main.MainActivity;
import com.peltelin.driver.gsui.main.StartActivity;
import com.peltelin.driver.gsui.orderflow.orderrunning.OrderServingActivity;
import com.peltelin.driver.gsui.orderflow.tripend.view.TripEndActivity;
import com.peltelin.driver.sdk.router.ActivityRouter;

@ServiceProvider(value = ActivityRouter.class)
public class ActivityRouterImpl implements ActivityRouter {
    @Override
    public boolean isStartActivity(Activity activity) {
        // instanceof gives false for null and true for any subclass of StartActivity.
        return activity instanceof StartActivity;
    }

    /**
     * Each returned intent carries only the target component; callers add any flags or extras and
     * start it themselves.
     */
    @Override
    public Intent getTripEndIntent(Context context) {
        return new Intent(context, TripEndActivity.class);
    }

    @Override
    public Intent getMainIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public Intent getOrderServingIntent(Context context) {
        return new Intent(context, OrderServingActivity.class);
    }
}
