/*
 * Pairs one kind of website list, blocked or trusted, with a running count of how many entries of
 * that kind exist, for the add-website screen to show. The count starts at zero and is raised one
 * at a time by incrementNumRestrictions. The nested Type enum supplies the title, description,
 * image and row id resources that the screen uses to find and fill the matching row.
 */
package com.fenlazo.cni.contentfiltering.screens.websites.add;

import com.fenlazo.locator.R;

import app.ui.dialog.helpers.RxSingleHelper;

/**
 * Hold on to some data about the number of websites of this type are currently being affected.
 */
public class AddWebsiteData {

    public final Type websiteType;
    /**
     * The field is public and mutable, so callers can also write it directly; the screen treats
     * any value above zero as active.
     */
    public int numRestrictions;

    public AddWebsiteData(Type websiteType) {
        this.websiteType = websiteType;
        this.numRestrictions = 0;
    }

    public void incrementNumRestrictions() {
        numRestrictions++;
    }

    public int getNumRestrictions() {
        return numRestrictions;
    }

    public Type getWebsiteType() {
        return websiteType;
    }

    @Override
    public String toString() {
        return RxSingleHelper.newBuilder("AddWebsiteData{websiteType=")
                .append(websiteType)
                .append(", numRestrictions=")
                .append(numRestrictions)
                .append('}')
                .toString();
    }

    /**
     * Each constant's arguments follow the constructor's order: title string, description string,
     * image drawable, then the id of the row in the layout. Swapping two of these ints would still
     * compile but would show the wrong resource.
     */
    public enum Type {
        BLOCKED(R.string.cf_blocked_websites_model_title, R.string.cf_website_blocked_description, R.drawable.add_website_blocked, R.id.blocked_websites_action_row),
        TRUSTED(R.string.cf_trusted_websites_model_title, R.string.cf_website_trusted_description, R.drawable.add_website_trusted, R.id.trusted_websites_action_row);

        public final int descriptionRes;
        public final int imageRes;
        public final int titleRes;
        public final int actionRowIdRes;

        /**
         * The first parameter is stored as titleRes and read back through getName.
         */
        Type(int nameRes, int descriptionRes, int imageRes, int actionRowIdRes) {
            this.titleRes = nameRes;
            this.descriptionRes = descriptionRes;
            this.imageRes = imageRes;
            this.actionRowIdRes = actionRowIdRes;
        }

        public int getName() {
            return titleRes;
        }

        public int getActionRowId() {
            return actionRowIdRes;
        }

        public int getDescription() {
            return descriptionRes;
        }

        public int getImage() {
            return imageRes;
        }
    }
}
