package com.fenlazo.cni.util;

import com.fenlazo.locator.bizlogic.FeaturesService;
import com.fenlazo.locator.bizlogic.folder.FolderService;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Decides where content-filter onboarding goes when it ends on an account with the home-network
 * feature: a user whose folder exists goes on to add that folder's devices, a user without one to
 * the add-home intro, and an account without the feature finishes.
 */
public class HomeNetworkNavigationHelper {

    /**
     * The screens, in the order whose ordinals the onboarding presenters switch on.
     */
    public enum Screen {
        ADD_HOME,
        ADD_DEVICES,
        FINISH
    }

    /**
     * The screen to open and, for ADD_DEVICES, the folder whose devices are added.
     */
    public static class NextScreenData {
        public final Screen screen;
        public final String folderId;

        public NextScreenData(Screen screen, String folderId) {
            this.screen = screen;
            this.folderId = folderId;
        }

        public Screen getScreen() {
            return screen;
        }

        public String getFolderId() {
            return folderId;
        }
    }

    public final FeaturesService featuresService;
    public final FolderService folderService;

    @Inject
    public HomeNetworkNavigationHelper(FeaturesService featuresService, FolderService folderService) {
        this.featuresService = featuresService;
        this.folderService = folderService;
    }

    /**
     * The user's folder is the one named by the user's id.
     */
    public Single<NextScreenData> getNextScreenForUser(String userId) {
        return featuresService.getFeaturesStream()
                .firstOrError()
                .flatMap(features -> {
                    if (!features.contains(FeaturesService.Feature.HOME_NETWORK)) {
                        return Single.just(new NextScreenData(Screen.FINISH, null));
                    }
                    return folderService.fetchFolderByName(userId, true)
                            .map(folder -> new NextScreenData(Screen.ADD_DEVICES, folder.getId()))
                            .toSingle(new NextScreenData(Screen.ADD_HOME, null));
                });
    }
}
