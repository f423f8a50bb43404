// Alias of androidx.activity.result.contract.ActivityResultContract (build/aliases/material-nav.txt):
// R8 merged activity's result contracts into one class picked by its class id; new f0_2(id) goes to
// ContractCalls.contract. This declaration never runs.
package app.wrapper;

public final class f0_2 {
    public f0_2(int classId) {
    }
}
