package app.ui.screens2

/** Identity (KYC) verification state of the account, as BitegitApi.mapKycStatusString reads it. */
enum class VerificationStatus { UNVERIFIED, UNDER_REVIEW, VERIFIED, REJECTED }
