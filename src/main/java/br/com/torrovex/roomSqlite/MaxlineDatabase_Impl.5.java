package br.com.torrovex.roomSqlite;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTecnicoRoom;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTecnicoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AlarmeTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeComplementarRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeComplementarRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeDadosInstalacaoTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeDadosInstalacaoTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeElementoRedeRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeElementoRedeRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeFluxoTransicaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoConsumoRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeHistoricoConsumoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.AtividadeServicosExistentesRoom;
import br.com.torrovex.roomSqlite.interfaces.AtividadeServicosExistentesRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeTipoRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateAtividadeTipoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemFluxoRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateItemFluxoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateStatusRoom;
import br.com.torrovex.roomSqlite.interfaces.CklTemplateStatusRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ConfiguracaoSyncRoom;
import br.com.torrovex.roomSqlite.interfaces.ConfiguracaoSyncRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.FerramentaRoom;
import br.com.torrovex.roomSqlite.interfaces.FerramentaRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.GpsRoom;
import br.com.torrovex.roomSqlite.interfaces.GpsRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ListaMarcacaoVeiculoRoom;
import br.com.torrovex.roomSqlite.interfaces.ListaMarcacaoVeiculoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialGrupoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialGrupoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitItemRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitItemRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialKitRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialMovimentacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialMovimentacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom;
import br.com.torrovex.roomSqlite.interfaces.MaterialRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MensagemPOPUPRoom;
import br.com.torrovex.roomSqlite.interfaces.MensagemPOPUPRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MensagemRoom;
import br.com.torrovex.roomSqlite.interfaces.MensagemRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.MotivoParalisacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.MotivoParalisacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ParalisacaoRoom;
import br.com.torrovex.roomSqlite.interfaces.ParalisacaoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.PhotoRoom;
import br.com.torrovex.roomSqlite.interfaces.PhotoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.ServicoAplicadoRoom;
import br.com.torrovex.roomSqlite.interfaces.ServicoAplicadoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.TecnicoRoom;
import br.com.torrovex.roomSqlite.interfaces.TecnicoRoom_Impl;
import br.com.torrovex.roomSqlite.interfaces.VeiculoRoom;
import br.com.torrovex.roomSqlite.interfaces.VeiculoRoom_Impl;

// Lazily created, thread-safe accessors that return the Room DAO objects held in the cached fields.
public final class MaxlineDatabase_Impl extends MaxlineDatabase {
  /**
   * Each DAO field is volatile so that a thread reading it outside the lock sees either null or a
   * fully constructed DAO. Without volatile, the unlocked read in the getters could return a
   * reference whose object state is not yet visible to that thread. Every field starts null and is
   * filled on first request.
   */
  private volatile ConfiguracaoSyncRoom _configuracaoSyncRoom;

  private volatile GpsRoom _gpsRoom;

  private volatile TecnicoRoom _tecnicoRoom;

  private volatile VeiculoRoom _veiculoRoom;

  private volatile FerramentaRoom _ferramentaRoom;

  private volatile ListaMarcacaoVeiculoRoom _listaMarcacaoVeiculoRoom;

  private volatile AtividadeServicosExistentesRoom _atividadeServicosExistentesRoom;

  private volatile AtividadeHistoricoConsumoRoom _atividadeHistoricoConsumoRoom;

  private volatile AtividadeElementoRedeRoom _atividadeElementoRedeRoom;

  private volatile AtividadeComplementarRoom _atividadeComplementarRoom;

  private volatile AtividadeDadosInstalacaoTipoRoom _atividadeDadosInstalacaoTipoRoom;

  private volatile AlarmeTipoRoom _alarmeTipoRoom;

  private volatile AlarmeTecnicoRoom _alarmeTecnicoRoom;

  private volatile MensagemRoom _mensagemRoom;

  private volatile MensagemPOPUPRoom _mensagemPOPUPRoom;

  private volatile CklTemplateAtividadeTipoRoom _cklTemplateAtividadeTipoRoom;

  private volatile CklTemplateItemFluxoRoom _cklTemplateItemFluxoRoom;

  private volatile CklTemplateStatusRoom _cklTemplateStatusRoom;

  private volatile AtividadeFluxoTransicaoRoom _atividadeFluxoTransicaoRoom;

  private volatile ParalisacaoRoom _paralisacaoRoom;

  private volatile MotivoParalisacaoRoom _motivoParalisacaoRoom;

  private volatile MaterialGrupoRoom _materialGrupoRoom;

  private volatile MaterialRoom _materialRoom;

  private volatile MaterialMovimentacaoRoom _materialMovimentacaoRoom;

  private volatile MaterialKitRoom _materialKitRoom;

  private volatile MaterialKitItemRoom _materialKitItemRoom;

  private volatile ServicoAplicadoRoom _servicoAplicadoRoom;

  private volatile PhotoRoom _photoRoom;

  /**
   * Returns the single AtividadeFluxoTransicaoRoom for this database, creating it on the first
   * call. Every getter below follows the same check, lock, recheck and assign sequence, so a
   * change to the locking in one should be repeated in all of them.
   */
  @Override
  public AtividadeFluxoTransicaoRoom getAtividadeFluxoTransicaoRoom() {
    // Fast path: once the DAO exists, callers get it back without taking the monitor, so repeated
    // lookups cost one volatile read.
    if (_atividadeFluxoTransicaoRoom != null) {
      return _atividadeFluxoTransicaoRoom;
    } else {
      // All getters lock the same monitor, this database object. First-time creation of different
      // DAOs is therefore serialized across threads, and any other code synchronizing on the
      // database instance contends with it too.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked check and acquiring the monitor. Dropping this second check would let two
        // threads each build an instance and hand out different DAOs.
        if(_atividadeFluxoTransicaoRoom == null) {
          // The DAO receives this database instance, so each DAO handed out here is bound to this
          // particular database object and is not shared with another database.
          _atividadeFluxoTransicaoRoom = new AtividadeFluxoTransicaoRoom_Impl(this);
        }
        // Reading the field again here is fine because only this block writes it and the lock is
        // still held.
        return _atividadeFluxoTransicaoRoom;
      }
    }
  }

  @Override
  public AtividadeElementoRedeRoom getAtividadeElementoRedeRoom() {
    if (_atividadeElementoRedeRoom != null) {
      return _atividadeElementoRedeRoom;
    } else {
      synchronized(this) {
        if(_atividadeElementoRedeRoom == null) {
          _atividadeElementoRedeRoom = new AtividadeElementoRedeRoom_Impl(this);
        }
        return _atividadeElementoRedeRoom;
      }
    }
  }

  @Override
  public AtividadeComplementarRoom getAtividadeComplementarRoom() {
    if (_atividadeComplementarRoom != null) {
      return _atividadeComplementarRoom;
    } else {
      synchronized(this) {
        if(_atividadeComplementarRoom == null) {
          _atividadeComplementarRoom = new AtividadeComplementarRoom_Impl(this);
        }
        return _atividadeComplementarRoom;
      }
    }
  }

  @Override
  public ConfiguracaoSyncRoom getConfiguracaoSyncRoom() {
    if (_configuracaoSyncRoom != null) {
      return _configuracaoSyncRoom;
    } else {
      synchronized(this) {
        if(_configuracaoSyncRoom == null) {
          _configuracaoSyncRoom = new ConfiguracaoSyncRoom_Impl(this);
        }
        return _configuracaoSyncRoom;
      }
    }
  }

  /**
   * The method name differs from the field and type names; it returns the ListaMarcacaoVeiculoRoom
   * cached in _listaMarcacaoVeiculoRoom. The name comes from the overridden declaration, so
   * renaming it here alone would not compile.
   */
  @Override
  public ListaMarcacaoVeiculoRoom getVeiculoMarcacaoRoom() {
    if (_listaMarcacaoVeiculoRoom != null) {
      return _listaMarcacaoVeiculoRoom;
    } else {
      synchronized(this) {
        if(_listaMarcacaoVeiculoRoom == null) {
          _listaMarcacaoVeiculoRoom = new ListaMarcacaoVeiculoRoom_Impl(this);
        }
        return _listaMarcacaoVeiculoRoom;
      }
    }
  }

  @Override
  public ServicoAplicadoRoom getServicoAplicadoRoom() {
    if (_servicoAplicadoRoom != null) {
      return _servicoAplicadoRoom;
    } else {
      synchronized(this) {
        if(_servicoAplicadoRoom == null) {
          _servicoAplicadoRoom = new ServicoAplicadoRoom_Impl(this);
        }
        return _servicoAplicadoRoom;
      }
    }
  }

  @Override
  public ParalisacaoRoom getParalisacaoRoom() {
    if (_paralisacaoRoom != null) {
      return _paralisacaoRoom;
    } else {
      synchronized(this) {
        if(_paralisacaoRoom == null) {
          _paralisacaoRoom = new ParalisacaoRoom_Impl(this);
        }
        return _paralisacaoRoom;
      }
    }
  }

  @Override
  public MotivoParalisacaoRoom getMotivoParalisacaoRoom() {
    if (_motivoParalisacaoRoom != null) {
      return _motivoParalisacaoRoom;
    } else {
      synchronized(this) {
        if(_motivoParalisacaoRoom == null) {
          _motivoParalisacaoRoom = new MotivoParalisacaoRoom_Impl(this);
        }
        return _motivoParalisacaoRoom;
      }
    }
  }

  @Override
  public MensagemRoom getMensagemRoom() {
    if (_mensagemRoom != null) {
      return _mensagemRoom;
    } else {
      synchronized(this) {
        if(_mensagemRoom == null) {
          _mensagemRoom = new MensagemRoom_Impl(this);
        }
        return _mensagemRoom;
      }
    }
  }

  @Override
  public VeiculoRoom getVeiculoRoom() {
    if (_veiculoRoom != null) {
      return _veiculoRoom;
    } else {
      synchronized(this) {
        if(_veiculoRoom == null) {
          _veiculoRoom = new VeiculoRoom_Impl(this);
        }
        return _veiculoRoom;
      }
    }
  }

  @Override
  public AtividadeDadosInstalacaoTipoRoom getAtividadeDadosInstalacaoTipoRoom() {
    if (_atividadeDadosInstalacaoTipoRoom != null) {
      return _atividadeDadosInstalacaoTipoRoom;
    } else {
      synchronized(this) {
        if(_atividadeDadosInstalacaoTipoRoom == null) {
          _atividadeDadosInstalacaoTipoRoom = new AtividadeDadosInstalacaoTipoRoom_Impl(this);
        }
        return _atividadeDadosInstalacaoTipoRoom;
      }
    }
  }

  @Override
  public AtividadeHistoricoConsumoRoom getAtividadeHistoricoConsumoRoom() {
    if (_atividadeHistoricoConsumoRoom != null) {
      return _atividadeHistoricoConsumoRoom;
    } else {
      synchronized(this) {
        if(_atividadeHistoricoConsumoRoom == null) {
          _atividadeHistoricoConsumoRoom = new AtividadeHistoricoConsumoRoom_Impl(this);
        }
        return _atividadeHistoricoConsumoRoom;
      }
    }
  }

  @Override
  public AtividadeServicosExistentesRoom getAtividadeServicosExistentesRoom() {
    if (_atividadeServicosExistentesRoom != null) {
      return _atividadeServicosExistentesRoom;
    } else {
      synchronized(this) {
        if(_atividadeServicosExistentesRoom == null) {
          _atividadeServicosExistentesRoom = new AtividadeServicosExistentesRoom_Impl(this);
        }
        return _atividadeServicosExistentesRoom;
      }
    }
  }

  @Override
  public MaterialGrupoRoom getMaterialGrupoRoom() {
    if (_materialGrupoRoom != null) {
      return _materialGrupoRoom;
    } else {
      synchronized(this) {
        if(_materialGrupoRoom == null) {
          _materialGrupoRoom = new MaterialGrupoRoom_Impl(this);
        }
        return _materialGrupoRoom;
      }
    }
  }

  @Override
  public PhotoRoom getPhotoRoom() {
    if (_photoRoom != null) {
      return _photoRoom;
    } else {
      synchronized(this) {
        if(_photoRoom == null) {
          _photoRoom = new PhotoRoom_Impl(this);
        }
        return _photoRoom;
      }
    }
  }

  @Override
  public CklTemplateAtividadeTipoRoom getCklTemplateAtividadeTipoRoom() {
    if (_cklTemplateAtividadeTipoRoom != null) {
      return _cklTemplateAtividadeTipoRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateAtividadeTipoRoom == null) {
          _cklTemplateAtividadeTipoRoom = new CklTemplateAtividadeTipoRoom_Impl(this);
        }
        return _cklTemplateAtividadeTipoRoom;
      }
    }
  }

  @Override
  public CklTemplateItemFluxoRoom getCklTemplateItemFluxoRoom() {
    if (_cklTemplateItemFluxoRoom != null) {
      return _cklTemplateItemFluxoRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateItemFluxoRoom == null) {
          _cklTemplateItemFluxoRoom = new CklTemplateItemFluxoRoom_Impl(this);
        }
        return _cklTemplateItemFluxoRoom;
      }
    }
  }

  @Override
  public MaterialRoom getMaterialRoom() {
    if (_materialRoom != null) {
      return _materialRoom;
    } else {
      synchronized(this) {
        if(_materialRoom == null) {
          _materialRoom = new MaterialRoom_Impl(this);
        }
        return _materialRoom;
      }
    }
  }

  @Override
  public FerramentaRoom getFerramentaRoom() {
    if (_ferramentaRoom != null) {
      return _ferramentaRoom;
    } else {
      synchronized(this) {
        if(_ferramentaRoom == null) {
          _ferramentaRoom = new FerramentaRoom_Impl(this);
        }
        return _ferramentaRoom;
      }
    }
  }

  /**
   * Backed by _materialMovimentacaoRoom, although the method name orders the words the other way
   * round.
   */
  @Override
  public MaterialMovimentacaoRoom getMovimentacaoMaterialRoom() {
    if (_materialMovimentacaoRoom != null) {
      return _materialMovimentacaoRoom;
    } else {
      synchronized(this) {
        if(_materialMovimentacaoRoom == null) {
          _materialMovimentacaoRoom = new MaterialMovimentacaoRoom_Impl(this);
        }
        return _materialMovimentacaoRoom;
      }
    }
  }

  @Override
  public MensagemPOPUPRoom getMensagemPOPUPRoom() {
    if (_mensagemPOPUPRoom != null) {
      return _mensagemPOPUPRoom;
    } else {
      synchronized(this) {
        if(_mensagemPOPUPRoom == null) {
          _mensagemPOPUPRoom = new MensagemPOPUPRoom_Impl(this);
        }
        return _mensagemPOPUPRoom;
      }
    }
  }

  @Override
  public CklTemplateStatusRoom getCklTemplateStatusRoom() {
    if (_cklTemplateStatusRoom != null) {
      return _cklTemplateStatusRoom;
    } else {
      synchronized(this) {
        if(_cklTemplateStatusRoom == null) {
          _cklTemplateStatusRoom = new CklTemplateStatusRoom_Impl(this);
        }
        return _cklTemplateStatusRoom;
      }
    }
  }

  @Override
  public TecnicoRoom getTecnicoRoom() {
    if (_tecnicoRoom != null) {
      return _tecnicoRoom;
    } else {
      synchronized(this) {
        if(_tecnicoRoom == null) {
          _tecnicoRoom = new TecnicoRoom_Impl(this);
        }
        return _tecnicoRoom;
      }
    }
  }

  /**
   * The name is fixed by the overridden method and must stay as declared there; it returns the
   * AlarmeTipoRoom cached in _alarmeTipoRoom.
   */
  @Override
  public AlarmeTipoRoom getAlarmeTipoRomm() {
    if (_alarmeTipoRoom != null) {
      return _alarmeTipoRoom;
    } else {
      synchronized(this) {
        if(_alarmeTipoRoom == null) {
          _alarmeTipoRoom = new AlarmeTipoRoom_Impl(this);
        }
        return _alarmeTipoRoom;
      }
    }
  }

  @Override
  public AlarmeTecnicoRoom getAlarmeTecnicoRoom() {
    if (_alarmeTecnicoRoom != null) {
      return _alarmeTecnicoRoom;
    } else {
      synchronized(this) {
        if(_alarmeTecnicoRoom == null) {
          _alarmeTecnicoRoom = new AlarmeTecnicoRoom_Impl(this);
        }
        return _alarmeTecnicoRoom;
      }
    }
  }

  @Override
  public MaterialKitRoom getMaterialKitRoom() {
    if (_materialKitRoom != null) {
      return _materialKitRoom;
    } else {
      synchronized(this) {
        if(_materialKitRoom == null) {
          _materialKitRoom = new MaterialKitRoom_Impl(this);
        }
        return _materialKitRoom;
      }
    }
  }

  @Override
  public MaterialKitItemRoom getMaterialKitItemRoom() {
    if (_materialKitItemRoom != null) {
      return _materialKitItemRoom;
    } else {
      synchronized(this) {
        if(_materialKitItemRoom == null) {
          _materialKitItemRoom = new MaterialKitItemRoom_Impl(this);
        }
        return _materialKitItemRoom;
      }
    }
  }

  /**
   * As with the other getters, the first call from any thread constructs GpsRoom_Impl, and every
   * later call from any thread gets that same object back.
   */
  @Override
  public GpsRoom getGpsRoom() {
    if (_gpsRoom != null) {
      return _gpsRoom;
    } else {
      synchronized(this) {
        if(_gpsRoom == null) {
          _gpsRoom = new GpsRoom_Impl(this);
        }
        return _gpsRoom;
      }
    }
  }
}
