// Stand-in for FirebaseUI's linking response handler, on ResultModel.
package handlers;

import viewmodel.ResultModel;

public class LinkResultHandler extends ResultModel {
}
