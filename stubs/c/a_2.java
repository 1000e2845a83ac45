// Stand-in for androidx.activity.result.ActivityResult, as the contracts create it.
package c;

import android.content.Intent;

import activityresult.ResultData;

public final class a_2 extends ResultData {
    public a_2(Intent data, int resultCode) {
        super(data, resultCode);
    }
}
