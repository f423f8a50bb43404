package app.account

/** The picker the account screen has open: the country list or the chosen country's provinces. */
enum class ChatState { COUNTRY, REGION }
