package e.x.a.l;

/**
 * Stands in for the SurveyMonkey SDK's respondent error under its shrunk name (the SDK is refused
 * by the registry): a failure to fetch the survey's response, with its description.
 */
public class RespondentError extends Exception {

    public RespondentError(String description) {
        super(description);
    }
}
