package com.fenlazo.locator.presentation.dashboard.useractivity.usagegraphs;

import com.dallenia.safepath.family.core.component.callandtext.compoundgraph.CompoundGraphType;
import com.dallenia.safepath.family.core.data.model.callandtext.PhoneActivityAggregatesEntity;
import com.fenlazo.locator.presentation.dashboard.SwappableUserId;
import com.fenlazo.ring.common.dagger.ActivityScope;
import com.fenlazo.ring.commons.base.ConductorContract;

/**
 * User activity graph card contract: one graph (calls or texts) of the member's last day.
 */
public interface UserActivityGraphCardContract {

    /**
     * User activity graph card view
     */
    interface View extends ConductorContract.View {
        /**
         * Shows an empty graph of the card's type.
         */
        void showEmptyState();

        /**
         * Shows the graph's loading state.
         */
        void showLoading();

        /**
         * Draws the member's phone activity aggregates.
         */
        void showAggregates(PhoneActivityAggregatesEntity aggregates);

        /**
         * Asks for the member's usage activity screen.
         */
        void showHeader(String userId, String firstName, String lastName);
    }

    /**
     * User activity graph presenter contract
     */
    interface Presenter extends ConductorContract.Presenter<View>, SwappableUserId {
        /**
         * The show-more button of the graph was tapped.
         */
        void reportGraphShown();
    }

    /**
     * Dagger injector for the graph card
     */
    @ActivityScope
    interface Injector {

        Presenter providePresenter();
    }

    /**
     * Dagger module for the graph card: holds the graph type the view was made with.
     */
    class Module {
        private final CompoundGraphType graphType;

        public Module(CompoundGraphType graphType) {
            this.graphType = graphType;
        }

        public CompoundGraphType getDefaultGraphType() {
            return graphType;
        }

        public Presenter bindPresenter(UserActivityGraphCardPresenter presenter) {
            return presenter;
        }
    }
}
