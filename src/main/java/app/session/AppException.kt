package app.session

/** The login check's failure (`StoreTask`'s "未登录", code 0): the chat account's [app.lab.LabException]. */
typealias AppException = app.lab.LabException
