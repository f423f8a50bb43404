// Another name of app.wallet.ui2.ScreenUiState (build/aliases/app.txt): the fields
// ErrorMessageCollector reads. Never runs.
package app.viewmodel;

public final class ScreenUiState {
    public boolean finished;
    public String errorMessage;

    private ScreenUiState() {
    }
}
