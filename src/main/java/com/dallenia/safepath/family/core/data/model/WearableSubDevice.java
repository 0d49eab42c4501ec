/*
 * Models one wearable tracker sub-device on top of the state that TrackerSubDevice already holds.
 * It keeps the device's alarms, reminders, preset messages, quests, call list, quiet modes,
 * contacts, phone number, ring flags, step-counter data and a set of capacity and length limits.
 * Each limit is stored as a nullable Integer, and its getter falls back to a fixed default, so
 * callers always receive an int. The ring flags read as false while unset. The preset message,
 * quest and reminder getters create empty maps when their field is null, but the other collections
 * can come back null. equals and hashCode combine the superclass result with every field declared
 * here.
 */
package com.dallenia.safepath.family.core.data.model;

import com.dallenia.safepath.family.shared.data.model.Alarm;
import com.dallenia.safepath.family.shared.data.model.Call;
import com.dallenia.safepath.family.shared.data.model.Contact;
import com.dallenia.safepath.family.shared.data.model.PresetMessage;

import androidx.annotation.NonNull;

import com.google.i18n.phonenumbers.Phonenumber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Plain mutable holder with setters and getters only; nothing here validates limits against
 * collection sizes, so any such check belongs to the callers.
 */
public class WearableSubDevice extends TrackerSubDevice {
    /**
     * Fallback values used by the matching getters whenever a limit field is null. For example,
     * with maxNumberOfAlarms unset, getMaxNumberOfAlarms returns 20.
     */
    private static final int DEFAULT_MAX_NUMBER_OF_ALARMS = 20;
    private static final int DEFAULT_MAX_NUMBER_OF_CONTACTS = 20;
    private static final int DEFAULT_MAX_NUMBER_OF_MESSAGES = 20;
    private static final int DEFAULT_MAX_NUMBER_OF_REMINDERS = 20;
    /**
     * Unlike the other count limits, quiet modes default to a single entry, so an unset limit
     * allows only one.
     */
    private static final int DEFAULT_MAX_NUMBER_OF_QUIET_MODES = 1;
    private static final int DEFAULT_MAX_NUMBER_OF_PRESET_MESSAGES = 20;
    private static final int DEFAULT_MAX_NUMBER_OF_QUESTS = 20;
    private static final int DEFAULT_MAX_NUMBER_OF_REWARD_STARS = 15;
    /**
     * Default returned by getMaxNumberOfCallHistoryDays when no value has been set: 14.
     */
    private static final int DEFAULT_MAX_NUMBER_OF_CALL_HISTORY_DAYS = 14;
    private static final int DEFAULT_MAX_LENGTH_OF_MESSAGE = 50;
    private static final int DEFAULT_MAX_LENGTH_OF_PRESET_MESSAGE = 30;
    private static final int DEFAULT_MAX_LENGTH_OF_QUEST_TITLE = 30;
    private static final int DEFAULT_MAX_LENGTH_OF_REWARD = 30;
    /**
     * The unit of this default is not stated here; it is returned unchanged by
     * getMaxVoiceMessageLength when the field is null.
     */
    private static final int DEFAULT_MAX_VOICE_MESSAGE_LENGTH = 60;

    /**
     * Keyed by String; this field stays null until set, and getAlarms returns it as is, so callers
     * must handle null.
     */
    private Map<String, Alarm> alarms;
    private Map<String, Reminder> reminders;
    /**
     * Declared as TreeMap so entries iterate in natural String key order; the setter therefore
     * only accepts a TreeMap, while the getter exposes it as a plain Map.
     */
    private TreeMap<String, PresetMessage> presetMessages;
    private Map<String, Quest> quests;
    /**
     * May be null; getCalls does not create a default list.
     */
    private List<Call> calls;
    private Map<String, QuietMode> quietModes;
    private boolean daytimeEnabled;
    private Map<String, Contact> contacts;
    private Phonenumber.PhoneNumber phoneNumber;
    /**
     * Null means the value was never set; getCanRing and isRingEnabled both read null as false.
     */
    private Boolean canRing;
    private Boolean ringEnabled;
    /**
     * Each limit is null until set; the raw value, not the default, is what equals, hashCode and
     * toString see.
     */
    private Integer maxNumberOfAlarms;
    private Integer maxNumberOfContacts;
    private Integer maxNumberOfMessages;
    private Integer maxLengthOfMessage;
    private Integer maxLengthOfPresetMessage;
    private Integer maxNumberOfPresetMessages;
    private Integer maxNumberOfQuests;
    private Integer maxLengthOfQuestTitle;
    private Integer maxLengthOfReward;
    private Integer maxNumberOfRewardStars;
    private Integer maxVoiceMessageLength;
    private Integer maxNumberOfReminders;
    private Integer maxNumberOfQuietModes;
    private Integer maxNumberOfCallHistoryDays;
    /**
     * Primitive flags default to false and are never null.
     */
    private boolean enterGeofenceUpdatePeriodEnabled;
    private boolean exitGeofenceUpdatePeriodEnabled;
    /**
     * Both step-counter fields may be null; their getters return them unchanged.
     */
    private StepCounter stepCounter;
    private List<StepCounterEvent> stepCounterHistory;

    /**
     * Compares raw fields, so an unset limit and one explicitly set to its default value are
     * unequal even though their getters return the same int. The getClass check makes an instance
     * of any subclass unequal to this class, and the superclass comparison runs before any field
     * here is read.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        WearableSubDevice that = (WearableSubDevice) o;
        return daytimeEnabled == that.daytimeEnabled &&
                enterGeofenceUpdatePeriodEnabled == that.enterGeofenceUpdatePeriodEnabled &&
                exitGeofenceUpdatePeriodEnabled == that.exitGeofenceUpdatePeriodEnabled &&
                Objects.equals(alarms, that.alarms) &&
                Objects.equals(reminders, that.reminders) &&
                Objects.equals(presetMessages, that.presetMessages) &&
                Objects.equals(quests, that.quests) &&
                Objects.equals(calls, that.calls) &&
                Objects.equals(quietModes, that.quietModes) &&
                Objects.equals(contacts, that.contacts) &&
                Objects.equals(phoneNumber, that.phoneNumber) &&
                Objects.equals(canRing, that.canRing) &&
                Objects.equals(ringEnabled, that.ringEnabled) &&
                Objects.equals(maxNumberOfAlarms, that.maxNumberOfAlarms) &&
                Objects.equals(maxNumberOfContacts, that.maxNumberOfContacts) &&
                Objects.equals(maxNumberOfMessages, that.maxNumberOfMessages) &&
                Objects.equals(maxLengthOfMessage, that.maxLengthOfMessage) &&
                Objects.equals(maxLengthOfPresetMessage, that.maxLengthOfPresetMessage) &&
                Objects.equals(maxNumberOfPresetMessages, that.maxNumberOfPresetMessages) &&
                Objects.equals(maxNumberOfReminders, that.maxNumberOfReminders) &&
                Objects.equals(maxNumberOfQuietModes, that.maxNumberOfQuietModes) &&
                Objects.equals(maxVoiceMessageLength, that.maxVoiceMessageLength) &&
                Objects.equals(maxNumberOfQuests, that.maxNumberOfQuests) &&
                Objects.equals(maxLengthOfQuestTitle, that.maxLengthOfQuestTitle) &&
                Objects.equals(maxLengthOfReward, that.maxLengthOfReward) &&
                Objects.equals(maxNumberOfRewardStars, that.maxNumberOfRewardStars) &&
                Objects.equals(maxNumberOfCallHistoryDays, that.maxNumberOfCallHistoryDays) &&
                Objects.equals(stepCounter, that.stepCounter) &&
                Objects.equals(stepCounterHistory, that.stepCounterHistory);
    }

    /**
     * Returns the stored map itself, or null if never set; changes through it affect this object.
     */
    public Map<String, Alarm> getAlarms() {
        return alarms;
    }

    /**
     * Unboxes safely: a null canRing yields false instead of throwing on unboxing.
     */
    public boolean getCanRing() {
        return canRing == null ? false : canRing;
    }

    public List<Call> getCalls() {
        return calls;
    }

    public Map<String, Contact> getContacts() {
        return contacts;
    }

    /**
     * Example: after setMaxLengthOfMessage(null) this returns 50; after setMaxLengthOfMessage(80)
     * it returns 80.
     */
    public int getMaxLengthOfMessage() {
        return maxLengthOfMessage == null ? DEFAULT_MAX_LENGTH_OF_MESSAGE : maxLengthOfMessage;
    }

    public int getMaxLengthOfPresetMessage() {
        return maxLengthOfPresetMessage == null ? DEFAULT_MAX_LENGTH_OF_PRESET_MESSAGE : maxLengthOfPresetMessage;
    }

    public int getMaxLengthOfQuestTitle() {
        return maxLengthOfQuestTitle == null ? DEFAULT_MAX_LENGTH_OF_QUEST_TITLE : maxLengthOfQuestTitle;
    }

    public int getMaxLengthOfReward() {
        return maxLengthOfReward == null ? DEFAULT_MAX_LENGTH_OF_REWARD : maxLengthOfReward;
    }

    public int getMaxNumberOfAlarms() {
        return maxNumberOfAlarms == null ? DEFAULT_MAX_NUMBER_OF_ALARMS : maxNumberOfAlarms;
    }

    /**
     * Returns 14 when unset, otherwise the stored value with no range check.
     */
    public int getMaxNumberOfCallHistoryDays() {
        return maxNumberOfCallHistoryDays == null ? DEFAULT_MAX_NUMBER_OF_CALL_HISTORY_DAYS : maxNumberOfCallHistoryDays;
    }

    public int getMaxNumberOfContacts() {
        return maxNumberOfContacts == null ? DEFAULT_MAX_NUMBER_OF_CONTACTS : maxNumberOfContacts;
    }

    public int getMaxNumberOfMessages() {
        return maxNumberOfMessages == null ? DEFAULT_MAX_NUMBER_OF_MESSAGES : maxNumberOfMessages;
    }

    public int getMaxNumberOfPresetMessages() {
        return maxNumberOfPresetMessages == null ? DEFAULT_MAX_NUMBER_OF_PRESET_MESSAGES : maxNumberOfPresetMessages;
    }

    public int getMaxNumberOfQuests() {
        return maxNumberOfQuests == null ? DEFAULT_MAX_NUMBER_OF_QUESTS : maxNumberOfQuests;
    }

    /**
     * Returns 1 when unset, the only count limit here whose default is not 20 or 15.
     */
    public int getMaxNumberOfQuietModes() {
        return maxNumberOfQuietModes == null ? DEFAULT_MAX_NUMBER_OF_QUIET_MODES : maxNumberOfQuietModes;
    }

    public int getMaxNumberOfReminders() {
        return maxNumberOfReminders == null ? DEFAULT_MAX_NUMBER_OF_REMINDERS : maxNumberOfReminders;
    }

    /**
     * Returns 15 when unset, otherwise the stored value.
     */
    public int getMaxNumberOfRewardStars() {
        return maxNumberOfRewardStars == null ? DEFAULT_MAX_NUMBER_OF_REWARD_STARS : maxNumberOfRewardStars;
    }

    public int getMaxVoiceMessageLength() {
        return maxVoiceMessageLength == null ? DEFAULT_MAX_VOICE_MESSAGE_LENGTH : maxVoiceMessageLength;
    }

    public Map<String, QuietMode> getQuietModes() {
        return quietModes;
    }

    public Phonenumber.PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public StepCounter getStepCounter() {
        return stepCounter;
    }

    /**
     * Creates and stores an empty TreeMap on first call when the field is null, so callers can add
     * entries directly. This changes the object: afterwards equals and hashCode see an empty map,
     * not null.
     */
    public Map<String, PresetMessage> getPresetMessages() {
        if (presetMessages == null) {
            presetMessages = new TreeMap<>();
        }
        return presetMessages;
    }

    /**
     * Same lazy creation as the preset messages, but with a HashMap, so quest iteration order is
     * unspecified.
     */
    public Map<String, Quest> getQuests() {
        if (quests == null) {
            quests = new HashMap<>();
        }
        return quests;
    }

    /**
     * Unlike the quest and reminder getters, this returns null if no history was set.
     */
    public List<StepCounterEvent> getStepCounterHistory() {
        return stepCounterHistory;
    }

    /**
     * Lazily stores an empty HashMap on first access, with the same effect on equality as the
     * other lazy getters.
     */
    public Map<String, Reminder> getReminders() {
        if (reminders == null) {
            reminders = new HashMap<>();
        }
        return reminders;
    }

    /**
     * Hashes the same fields that equals compares, plus the superclass hash. This keeps equal
     * objects producing equal hashes; the differing field order does not matter for that.
     */
    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), alarms, reminders, calls, quietModes, daytimeEnabled,
                contacts, phoneNumber, enterGeofenceUpdatePeriodEnabled,
                exitGeofenceUpdatePeriodEnabled, canRing, ringEnabled, maxNumberOfAlarms,
                maxNumberOfContacts, maxNumberOfMessages, maxLengthOfMessage,
                maxLengthOfPresetMessage, maxNumberOfPresetMessages, maxNumberOfReminders, maxNumberOfQuietModes,
                maxVoiceMessageLength, maxNumberOfQuests, maxLengthOfQuestTitle, maxLengthOfReward, maxNumberOfRewardStars,
                maxNumberOfCallHistoryDays, stepCounter, stepCounterHistory, presetMessages, quests);
    }

    public boolean isDaytimeEnabled() {
        return daytimeEnabled;
    }

    public boolean isEnterGeofenceUpdatePeriodEnabled() {
        return enterGeofenceUpdatePeriodEnabled;
    }

    public boolean isExitGeofenceUpdatePeriodEnabled() {
        return exitGeofenceUpdatePeriodEnabled;
    }

    /**
     * A null ringEnabled reads as false, the same as an explicit false.
     */
    public boolean isRingEnabled() {
        return ringEnabled == null ? false : ringEnabled;
    }

    public void setAlarms(Map<String, Alarm> alarms) {
        this.alarms = alarms;
    }

    public void setCalls(List<Call> calls) {
        this.calls = calls;
    }

    /**
     * Accepts null, which returns the flag to the unset state that getCanRing reports as false.
     */
    public void setCanRing(Boolean canRing) {
        this.canRing = canRing;
    }

    public void setContacts(Map<String, Contact> contacts) {
        this.contacts = contacts;
    }

    public void setDaytimeEnabled(boolean daytimeEnabled) {
        this.daytimeEnabled = daytimeEnabled;
    }

    public void setEnterGeofenceUpdatePeriodEnabled(boolean enterGeofenceUpdatePeriodEnabled) {
        this.enterGeofenceUpdatePeriodEnabled = enterGeofenceUpdatePeriodEnabled;
    }

    public void setExitGeofenceUpdatePeriodEnabled(boolean exitGeofenceUpdatePeriodEnabled) {
        this.exitGeofenceUpdatePeriodEnabled = exitGeofenceUpdatePeriodEnabled;
    }

    /**
     * Passing null restores the default reported by the getter; the same holds for every limit
     * setter below.
     */
    public void setMaxLengthOfMessage(Integer maxLengthOfMessage) {
        this.maxLengthOfMessage = maxLengthOfMessage;
    }

    public void setMaxLengthOfPresetMessage(Integer maxLengthOfPresetMessage) {
        this.maxLengthOfPresetMessage = maxLengthOfPresetMessage;
    }

    public void setMaxLengthOfQuestTitle(Integer maxLengthOfQuestTitle) {
        this.maxLengthOfQuestTitle = maxLengthOfQuestTitle;
    }

    public void setMaxLengthOfReward(Integer maxLengthOfReward) {
        this.maxLengthOfReward = maxLengthOfReward;
    }

    public void setMaxNumberOfAlarms(Integer maxNumberOfAlarms) {
        this.maxNumberOfAlarms = maxNumberOfAlarms;
    }

    public void setMaxNumberOfCallHistoryDays(Integer maxNumberOfCallHistoryDays) {
        this.maxNumberOfCallHistoryDays = maxNumberOfCallHistoryDays;
    }

    public void setMaxNumberOfContacts(Integer maxNumberOfContacts) {
        this.maxNumberOfContacts = maxNumberOfContacts;
    }

    public void setMaxNumberOfMessages(Integer maxNumberOfMessages) {
        this.maxNumberOfMessages = maxNumberOfMessages;
    }

    public void setMaxNumberOfPresetMessages(Integer maxNumberOfPresetMessages) {
        this.maxNumberOfPresetMessages = maxNumberOfPresetMessages;
    }

    public void setMaxNumberOfQuests(Integer maxNumberOfQuests) {
        this.maxNumberOfQuests = maxNumberOfQuests;
    }

    public void setMaxNumberOfQuietModes(Integer maxNumberOfQuietModes) {
        this.maxNumberOfQuietModes = maxNumberOfQuietModes;
    }

    public void setMaxNumberOfReminders(Integer maxNumberOfReminders) {
        this.maxNumberOfReminders = maxNumberOfReminders;
    }

    public void setMaxNumberOfRewardStars(Integer maxNumberOfRewardStars) {
        this.maxNumberOfRewardStars = maxNumberOfRewardStars;
    }

    public void setMaxVoiceMessageLength(Integer maxVoiceMessageLength) {
        this.maxVoiceMessageLength = maxVoiceMessageLength;
    }

    public void setPhoneNumber(Phonenumber.PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Stores the given map without copying. Passing null makes the next getPresetMessages call
     * create a fresh empty TreeMap.
     */
    public void setPresetMessages(TreeMap<String, PresetMessage> presetMessages) {
        this.presetMessages = presetMessages;
    }

    /**
     * Stores the given map reference; null is replaced by an empty HashMap on the next getQuests
     * call.
     */
    public void setQuests(Map<String, Quest> quests) {
        this.quests = quests;
    }

    public void setQuietModes(Map<String, QuietMode> quietModes) {
        this.quietModes = quietModes;
    }

    public void setReminders(Map<String, Reminder> reminders) {
        this.reminders = reminders;
    }

    /**
     * Null clears the flag, and isRingEnabled then returns false.
     */
    public void setRingEnabled(Boolean ringEnabled) {
        this.ringEnabled = ringEnabled;
    }

    public void setStepCounter(StepCounter stepCounter) {
        this.stepCounter = stepCounter;
    }

    /**
     * Stores the list reference as given; null is kept and returned by the getter.
     */
    public void setStepCounterHistory(List<StepCounterEvent> stepCounterHistory) {
        this.stepCounterHistory = stepCounterHistory;
    }

    /**
     * Prints raw field values, so unset limits show as null rather than their defaults. The
     * superclass text is appended after the closing brace.
     */
    @NonNull
    @Override
    public String toString() {
        return "WearableSubDevice{" +
                "alarms=" + alarms +
                ", reminders=" + reminders +
                ", presetMessages=" + presetMessages +
                ", quests=" + quests +
                ", calls=" + calls +
                ", quietModes=" + quietModes +
                ", daytimeEnabled=" + daytimeEnabled +
                ", contacts=" + contacts +
                ", phoneNumber=" + phoneNumber +
                ", enterGeofenceUpdatePeriodEnabled=" + enterGeofenceUpdatePeriodEnabled +
                ", exitGeofenceUpdatePeriodEnabled=" + exitGeofenceUpdatePeriodEnabled +
                ", ringEnabled=" + ringEnabled +
                ", stepCounter=" + stepCounter +
                ", stepCounterHistory=" + stepCounterHistory +
                ", canRing=" + canRing +
                ", maxNumberOfAlarms=" + maxNumberOfAlarms +
                ", maxNumberOfContacts=" + maxNumberOfContacts +
                ", maxNumberOfMessages=" + maxNumberOfMessages +
                ", maxLengthOfMessage=" + maxLengthOfMessage +
                ", maxLengthOfPresetMessage=" + maxLengthOfPresetMessage +
                ", maxNumberOfPresetMessages=" + maxNumberOfPresetMessages +
                ", maxNumberOfReminders=" + maxNumberOfReminders +
                ", maxNumberOfQuietModes=" + maxNumberOfQuietModes +
                ", maxVoiceMessageLength="+ maxVoiceMessageLength +
                ", maxNumberOfQuests=" + maxNumberOfQuests +
                ", maxLengthOfQuestTitle=" + maxLengthOfQuestTitle +
                ", maxLengthOfReward=" + maxLengthOfReward +
                ", maxNumberOfRewardStars=" + maxNumberOfRewardStars +
                ", maxNumberOfCallHistoryDays=" + maxNumberOfCallHistoryDays +
                "} " + super.toString();
    }
}
