// Stand-in for the old support library's FileProvider: the app imports this name, and it is the
// AndroidX FileProvider under it (getUriForFile and the provider itself come from androidx.core).
package android.support.v4.content;

public class FileProvider extends androidx.core.content.FileProvider {
}
