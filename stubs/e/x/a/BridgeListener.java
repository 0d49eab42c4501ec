package e.x.a;

import e.x.a.l.RespondentError;

import org.json.JSONObject;

/**
 * Stands in for the SurveyMonkey SDK's bridge callbacks under their shrunk name (the SDK is refused
 * by the registry): what the survey page tells its host. No survey page runs here, so nothing calls
 * these.
 */
public interface BridgeListener {
    void onPair(String key, String value);

    void onLoaded();

    void onMessage(String message);

    void onReady();

    void handleResponse(JSONObject response);

    void onRespondentError(RespondentError respondentError);
}
