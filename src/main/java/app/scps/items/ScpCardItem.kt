package app.scps.items

import app.scps.adapters.ScpCardViewHolder

/** What an SCP card binds as its handler: a list view model that answers the card's taps. */
interface ScpCardItem : ScpCardViewHolder.Callback
