/*
 * Click callback over two shared states. Mode 0 looks up an answer for the current query and
 * stores it, and any other mode resets both states.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dramelix.omoma.FaqEntry;
import com.dramelix.omoma.MaternalBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class FaqSearchAction implements Function0 {
    // 0: look up the answer for the query, otherwise: clear query and answer
    public final int mode;
    public final MutableState query;
    public final MutableState faqEntry;

    public FaqSearchAction(MutableState query, MutableState faqEntry, int mode) {
        this.mode = mode;
        this.query = query;
        this.faqEntry = faqEntry;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // A blank or whitespace-only query does nothing, so the last stored answer stays
                // in place; for example, "  " leaves it unchanged.
                if (!StringsKt.isBlank((String) query.getValue())) {
                    // Whatever answerFor returns, including null, replaces the stored entry.
                    FaqEntry entry = MaternalBridge.INSTANCE.answerFor((String) query.getValue());
                    faqEntry.setValue(entry);
                }
                return Unit.INSTANCE;
            default:
                query.setValue("");
                faqEntry.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
