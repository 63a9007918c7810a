/*
 * Numbers the server's error codes by position, so each constant's ordinal is its JSON integer,
 * and inserting or reordering constants shifts every later code.
 */
package com.ixvolin.taskedin

enum class ServerErrorCode {
    BadParameter, // 0
    UnCompleteParamter,
    UnAuthorized,
    Success,
    BadData,
    ServerError, // 5
    NumberIsExist,
    EmailIsExist,
    NumberNotExist,
    ChargeCardNotValid,
    NoUpdates, // 10
    OrderNotExist,
    PackageOutOfRange,
    IsExist,
    NotExist,
    NotActivated, // 15
    NotAllow,
    AuthorizationFailed,
    OldDeviceLogin,
    WaitingForApproveLogin,
    RejectedLogin, // 20
    ChangingPasswordRequired, // 21
}
