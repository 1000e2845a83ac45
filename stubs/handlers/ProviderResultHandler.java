// Stand-in for FirebaseUI's ProviderResponseHandlerBase, on ResultModel.
package handlers;

import viewmodel.ResultModel;

public class ProviderResultHandler extends ResultModel {
}
