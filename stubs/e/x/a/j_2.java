package e.x.a;

/**
 * Stands in for the SurveyMonkey SDK's survey launcher under its shrunk name (the SDK is refused by
 * the registry): the base that an app's survey wrapper extends. It holds no state of its own.
 */
public class j_2 {
}
