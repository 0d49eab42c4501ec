package com.talvario.sdk.types;

import java.util.ArrayList;
import java.util.List;

/**
 * The app server's answer on the tags' link state: for each tag, whether it is linked already,
 * whether it may be linked and whether it can blink or beep to show itself.
 */
public class TagsLinkStateResponse extends AppServerResponse {
    public List<TagLinkState> tags = new ArrayList<>();

    public static class TagLinkState {
        public String tagMacAddress;
        public boolean isLinked;
        public boolean canLink;
        public boolean supportsBlink;
        public boolean supportsBeep;

        @Override
        public String toString() {
            return "TagLinkState [" + tagMacAddress + " isLinked=" + isLinked + " canLink=" + canLink + "]";
        }
    }

    @Override
    public String toString() {
        return "TagsLinkStateResponse [isSuccess=" + isSuccess + ", httpCode=" + httpCode + ", tags=" + tags + "]";
    }
}
