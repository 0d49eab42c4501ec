/*
 * Shows a seven-page pager of usage pages for one user and group. The view stores the user id,
 * group id and time zone in its bundle, so it can be recreated from that bundle alone.
 * createPresenter builds the injector from the shared project's MainComponent and a Module holding
 * the ids, so WebAppUsageActivityProject must be initialized first. The inner Adapter fills each
 * page's router with a WebAppUsagePageView for that position, tagged with the pager's controller
 * tag.
 */
package com.fenlazo.cni.activity.presentation;

import android.os.Bundle;
import com.fenlazo.locator.util.BundleBuilder;
import android.view.ViewGroup;

import com.fenlazo.cni.activity.WebAppUsageActivityProject;
import com.fenlazo.cni.activity.presentation.base.BaseWebAppActivityParentView;
import com.fenlazo.cni.activity.presentation.viewholder.WebAppUsagePageView;
import com.fenlazo.ring.common.logging.Log;

import e.i.a.Controller;
import e.i.a.Router;
import e.i.a.RouterTransaction;
import e.i.a.o.RouterPagerAdapter;

public class UsageWebAppActivityParentView
        extends BaseWebAppActivityParentView<UsageWebAppActivityParentContract.View, UsageWebAppActivityParentContract.Presenter>
        implements UsageWebAppActivityParentContract.View {
    public String userId;
    public String groupId;
    public String timeZone;

    public UsageWebAppActivityParentView(String userId, String groupId, String timeZone) {
        // The keys written here must match those read in the bundle constructor; a key that is
        // missing reads back as null.
        this(new BundleBuilder().putString("USER_ID", userId).putString("GROUP_ID", groupId).putString("TIME_ZONE", timeZone).build());
    }

    public UsageWebAppActivityParentView(Bundle bundle) {
        super(bundle);

        userId = bundle.getString("USER_ID");
        groupId = bundle.getString("GROUP_ID");
        timeZone = bundle.getString("TIME_ZONE");
    }

    @Override
    public UsageWebAppActivityParentContract.Presenter createPresenter() {
        // getInstance throws IllegalStateException here if the project builder has not yet run.
        return new DaggerUsageWebAppActivityParentContract_Injector.Builder()
                .mainComponent(WebAppUsageActivityProject.getInstance().getMainComponent())
                .module(new UsageWebAppActivityParentContract.Module(this.userId, this.groupId))
                .build()
                .getPresenter();
    }

    @Override
    public RouterPagerAdapter createPagerAdapter() {
        return new Adapter(this);
    }

    public class Adapter extends RouterPagerAdapter {

        public Adapter(Controller controller) {
            super(controller);
        }

        @Override
        public void configureRouter(Router container, int position) {
            // A page's router keeps its root once set, so the page is only built the first time
            if (!container.j()) {
                String viewTag = getControllerTag(position);

                WebAppUsagePageView usageWebAppPageView = new WebAppUsagePageView(UsageWebAppActivityParentView.this.userId, UsageWebAppActivityParentView.this.groupId, UsageWebAppActivityParentView.this.timeZone, position);
                RouterTransaction router = new RouterTransaction(usageWebAppPageView);
                router.tag(viewTag);
                container.d(router);
            }
        }

        @Override
        public int getCount() {
            // Fixed at seven pages; positions 0 to 6 each reach configureRouter and are passed to
            // WebAppUsagePageView.
            return 7;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Logging only; the base class does the actual destroy and instantiate work.
            Log.d("Destroying view %s", position);
            super.destroyItem(container, position, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Log.d("Instantiating Usage View Page %s", position);
            return super.instantiateItem(container, position);
        }
    }
}
