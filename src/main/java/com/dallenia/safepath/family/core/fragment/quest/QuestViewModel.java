/*
 * View model that reads and writes quests held in a device's SingleDeviceData, and checks the
 * current profile through the profile service. Reads call findDevice directly. Writes hand an
 * update object to watchDevice and expose the result as a Completable that drops the emitted
 * device. The form overload of saveQuest builds or edits the quest and then delegates to the quest
 * overload, so saves and deletes both go through watchDevice.
 */
package com.dallenia.safepath.family.core.fragment.quest;

import androidx.lifecycle.ViewModel;

import com.dallenia.safepath.family.core.data.service.DeviceService2;
import com.dallenia.safepath.family.core.data.service.DeviceServiceImpl;
import com.dallenia.safepath.family.core.data.service.ProfileServiceImpl;
import com.dallenia.safepath.family.core.fragment.callandtext.NullChecks;
import com.dallenia.safepath.family.shared.data.model.Quest;
import com.dallenia.safepath.family.shared.data.model.core.device.Device;
import com.dallenia.safepath.family.shared.data.model.core.device.DeviceType;
import com.dallenia.safepath.family.shared.data.model.core.device.data.SingleDeviceData;
import com.dallenia.safepath.family.shared.data.model.core.profile.Profile;
import com.dallenia.safepath.family.shared.data.model.core.profile.ProfileType;
import com.dallenia.safepath.family.shared.data.service.ProfileService;

public final class QuestViewModel extends ViewModel {
   /**
    * Both services are cast to their Impl classes wherever they are used, so other implementations
    * fail with ClassCastException.
    */
   public final DeviceService2 deviceService;
   public final ProfileService profileService;

   public QuestViewModel(DeviceService2 deviceService, ProfileService profileService) {
      super();
      NullChecks.checkNotNullParameter(deviceService, "deviceService");
      NullChecks.checkNotNullParameter(profileService, "profileService");
      this.deviceService = deviceService;
      this.profileService = profileService;
   }

   // True when the device is a wearable and the current profile belongs to an adult.
   public final boolean isAdultWearable(String udid) {
      DeviceServiceImpl deviceServiceImpl = (DeviceServiceImpl) this.deviceService;
      // A null first lookup short-circuits, so an unknown udid yields false; otherwise the device
      // is looked up a second time to read its type.
      if (deviceServiceImpl.findDevice(udid) != null && deviceServiceImpl.findDevice(udid).getType() == DeviceType.Wearable) {
         Profile profile = ((ProfileServiceImpl) this.profileService).getCurrentProfile();
         if (profile != null) {
            ProfileType type = profile.getType();
            if (type != null && type.isAdult()) {
               return true;
            }
         }
      }
      return false;
   }

   public final Quest getQuest(String udid, String questId) {
      // If findDevice returns null, which isAdultWearable allows for, this chain throws
      // NullPointerException.
      return ((DeviceServiceImpl) this.deviceService).findDevice(udid).getData(SingleDeviceData.class).getQuests().get(questId);
   }

   public final io.reactivex.rxjava3.core.Completable saveQuest(String udid, Quest quest) {
      NullChecks.checkNotNullParameter(quest, "quest");
      // The quest is wrapped in androidx.room.rxjava3.a with the argument 24 and handed to
      // watchDevice as the change to apply to that device.
      androidx.room.rxjava3.a questUpdate = new androidx.room.rxjava3.a(quest, 24);
      io.reactivex.rxjava3.core.Maybe deviceUpdate = ((DeviceServiceImpl) this.deviceService).watchDevice(udid, questUpdate);
      // ignoreElement turns the Maybe into a Completable that completes whether or not a device
      // was emitted, and passes errors through.
      return deviceUpdate.ignoreElement();
   }

   public final Device findDevice(String udid) {
      return ((DeviceServiceImpl) this.deviceService).findDevice(udid);
   }

   /**
    * Saves the add/edit form: the quest with questId keeps its id and earned stars; without one a
    * new quest is made. totalStars is the picked star count.
    */
   public final io.reactivex.rxjava3.core.Completable saveQuest(String udid, String questId, String title, String reward, int totalStars) {
      // A questId such as q1 that resolves keeps that quest and replaces its title, reward and
      // total. A null questId, or one for which getQuest returns null, creates a new quest with a
      // fresh time-based id, so the requested id is not reused.
      Quest quest = questId != null ? getQuest(udid, questId) : null;
      if (quest == null) {
         quest = new Quest(String.valueOf(System.currentTimeMillis()), title, "", reward, 0, totalStars, null, false);
      } else {
         quest.setTitle(title);
         quest.setReward(reward);
         quest.setTotalStars(totalStars);
      }
      return saveQuest(udid, quest);
   }

   public final io.reactivex.rxjava3.core.Completable deleteQuest(String udid, String questId) {
      // QuestRemoval carries only the id, and is applied through the same watchDevice path as
      // saves.
      return ((DeviceServiceImpl) this.deviceService).watchDevice(udid, new QuestRemoval(questId)).ignoreElement();
   }
}
