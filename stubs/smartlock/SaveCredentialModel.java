// Stand-in for FirebaseUI's SmartLockHandler, on ResultModel: the response it saves.
package smartlock;

import ui.ProviderResponse;

import viewmodel.ResultModel;

public class SaveCredentialModel extends ResultModel {
    public ProviderResponse response;
}
