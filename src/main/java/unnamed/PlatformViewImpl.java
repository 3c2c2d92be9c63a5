package unnamed;

/** The ViewUtils implementation for the platforms the app runs on (API 19 and up). */
public class PlatformViewImpl extends ViewUtils.Api19ViewImpl {
}
