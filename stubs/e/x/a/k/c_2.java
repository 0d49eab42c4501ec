package e.x.a.k;

import android.os.AsyncTask;

import org.json.JSONObject;

/**
 * Stands in for the SurveyMonkey SDK's task that fetches a survey's status and page, under its
 * shrunk name (the SDK is refused by the registry). The survey servers can't be reached here, so the
 * fetch gives no response (null) to {@link #onPostExecute}.
 */
public class c_2 extends AsyncTask<String, Void, JSONObject> {

    @Override
    protected JSONObject doInBackground(String... urls) {
        return null;
    }

    @Override
    public void onPostExecute(JSONObject response) {
    }
}
