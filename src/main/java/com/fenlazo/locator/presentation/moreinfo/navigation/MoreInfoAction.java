/*
 * Navigation action that carries the content and name to open the more-info screen with. The pair
 * is wrapped in a Serializable Args object handed to the base Action, and MoreInfoActionHandler
 * reads it back with getArgs.
 */
package com.fenlazo.locator.presentation.moreinfo.navigation;

import com.fenlazo.ring.commons.base.moreinfo.data.MoreInfoContent;
import com.fenlazo.ring.navigator.Action;

import java.io.Serializable;

/**
 * Opens the more-info page of the content for the named member.
 */
public class MoreInfoAction extends Action<MoreInfoAction.Args> {

    public MoreInfoAction(MoreInfoContent content, String name) {
        super(new Args(content, name));
    }

    public static class Args implements Serializable {
        public final MoreInfoContent content;
        public final String name;

        public Args(MoreInfoContent content, String name) {
            this.content = content;
            this.name = name;
        }

        @Override
        public String toString() {
            // Gives "content, name", using the content's own toString.
            return content + ", " + name;
        }
    }
}
