package service

/**
 * The web-page service the repository is handed with the user service; UserRepository keeps it
 * but makes no call on it.
 */
interface WebService
